/*
 * Indexes CA certificates by subject name, so a certificate's issuer can be looked up and
 * confirmed by signature. The constructor groups the given certificates into insertion-ordered
 * sets keyed by subject principal. Lookup fetches the set for the certificate's issuer and returns
 * the first member whose public key verifies it. Equality and hash code depend only on that map.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAnchorMap implements e_2 {
    private final Map<X500Principal, Set<X509Certificate>> caCertsByIssuer;

    // Returns the CA certificate whose public key verifies the given certificate, or null.
    @Override
    public X509Certificate a(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        // Only CAs whose subject equals this certificate's issuer are tried, and an unknown issuer
        // returns null without any signature check.
        Set<X509Certificate> set = caCertsByIssuer.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (Object next : set) {
            X509Certificate candidate = (X509Certificate) next;
            boolean verified;
            // Any failure in verify rules out this candidate and the loop moves on. With two CAs
            // sharing a subject, the first added whose key verifies is returned.
            try {
                x509Certificate.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception unused) {
                verified = false;
            }
            if (verified) {
                return (X509Certificate) next;
            }
        }
        return null;
    }

    public TrustAnchorMap(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Certificates with the same subject share one set, and an equal certificate passed
            // twice is kept once.
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.caCertsByIssuer = linkedHashMap;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof TrustAnchorMap && Intrinsics.areEqual(((TrustAnchorMap) obj).caCertsByIssuer, this.caCertsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.caCertsByIssuer.hashCode();
    }
}
