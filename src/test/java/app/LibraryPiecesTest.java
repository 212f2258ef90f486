/*
 * Tests pieces behind the app with real certificates and recording fakes. keys and certificate
 * build RSA key pairs and signed X.509 certificates that the trust-anchor and chain-cleaning tests
 * assemble into roots, intermediates and leaves. The analytics test checks that each logger call
 * reaches the service with its arguments, and the factory test checks that each get reads the
 * suppliers anew.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import app.analytics.AnalyticsEventLogger;
import app.factory.ContextStringIntFactory;
import app.factory.t0_2;
import app.security.CertificateChainCleaner;
import app.security.TrustAnchorMap;

public class LibraryPiecesTest {
    static {
        // Registers the provider named "BC" in certificate's generate call; without it, signing
        // fails.
        Security.addProvider(new BouncyCastleProvider());
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(String subject, KeyPair subjectKeys, String issuer, PrivateKey issuerKey, boolean ca) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        // Serials come from nanoTime, so certificates made in one run get distinct serials.
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setSubjectDN(new X500Principal("CN=" + subject));
        generator.setIssuerDN(new X500Principal("CN=" + issuer));
        // 86,400,000 ms is one day, so each certificate is valid from a day before now to a day
        // after.
        generator.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        generator.setPublicKey(subjectKeys.getPublic());
        generator.setSignatureAlgorithm("SHA256withRSA");
        // Marked critical, so the CA flag decides whether a certificate may issue others.
        generator.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        return generator.generate(issuerKey, "BC");
    }

    @Test
    public void trustAnchorMapFindsTheCaWhoseKeySigned() throws Exception {
        KeyPair caKeys = keys();
        KeyPair otherKeys = keys();
        X509Certificate ca = certificate("Root", caKeys, "Root", caKeys.getPrivate(), true);
        // Same subject name as ca but a different key, so only a signature check tells the two
        // apart.
        X509Certificate sameNameOtherKey = certificate("Root", otherKeys, "Root", otherKeys.getPrivate(), true);
        X509Certificate stranger = certificate("Other", otherKeys, "Other", otherKeys.getPrivate(), true);
        // Names Root as issuer and is signed with ca's private key.
        X509Certificate leaf = certificate("leaf", keys(), "Root", caKeys.getPrivate(), false);

        // The expected match is the CA whose key verifies the leaf's signature, even though
        // sameNameOtherKey also carries the issuer's name and comes first.
        assertSame(ca, new TrustAnchorMap(sameNameOtherKey, ca).a(leaf));
        // A name match alone is expected to give null.
        assertNull(new TrustAnchorMap(sameNameOtherKey).a(leaf));
        assertNull(new TrustAnchorMap(stranger).a(leaf));
        // Equality is expected not to depend on the order the certificates are given.
        assertEquals(new TrustAnchorMap(ca, stranger), new TrustAnchorMap(stranger, ca));
    }

    @Test
    public void chainCleanerKeepsThePathToATrustedRoot() throws Exception {
        KeyPair rootKeys = keys();
        KeyPair middleKeys = keys();
        X509Certificate root = certificate("Root", rootKeys, "Root", rootKeys.getPrivate(), true);
        X509Certificate middle = certificate("Middle", middleKeys, "Root", rootKeys.getPrivate(), true);
        X509Certificate leaf = certificate("leaf", keys(), "Middle", middleKeys.getPrivate(), false);
        KeyPair strangerKeys = keys();
        X509Certificate stranger = certificate("Stranger", strangerKeys, "Stranger", strangerKeys.getPrivate(), true);
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        // The store trusts only root; middle and stranger are not in it.
        store.setCertificateEntry("root", root);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        CertificateChainCleaner cleaner = CertificateChainCleaner.Companion.a((X509TrustManager) factory.getTrustManagers()[0]);

        // The expected chain drops the unrelated stranger and ends with the trusted root taken
        // from the store, which the input did not contain.
        assertEquals(Arrays.asList(leaf, middle, root), cleaner.a(Arrays.asList(leaf, stranger, middle), "example.test"));
        X509Certificate untrusted = certificate("leaf", keys(), "Stranger", strangerKeys.getPrivate(), false);
        // A chain that ends at an untrusted self-signed certificate is expected to fail with
        // UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> cleaner.a(Arrays.asList(untrusted, stranger), "example.test"));
    }

    @Test
    public void analyticsLoggerForwardsEachCallUnchanged() {
        w2_2 service = new w2_2();
        AnalyticsEventLogger logger = new AnalyticsEventLogger(service);
        Bundle bundle = new Bundle();
        AnalyticsEventLogger.AnalyticsListener listener = new AnalyticsEventLogger.AnalyticsListener() {
        };
        logger.logEvent("app", "open", bundle);
        logger.setUserProperty("app", "tier", 3);
        logger.registerListener(listener);
        logger.setMeasurementEnabled(false);

        // Each assertion reads back what the service recorded, so a changed or reordered argument
        // fails it.
        assertEquals(Arrays.asList("app", "open", bundle), Arrays.asList(service.events.get(0)));
        // The recorded call carries a fourth value, true, that setUserProperty was not given.
        assertEquals(Arrays.asList("app", "tier", 3, true), Arrays.asList(service.userProperties.get(0)));
        assertEquals(Arrays.asList(listener), service.listeners);
        assertEquals(false, service.enabled);
    }

    @Test
    public void factoryBuildsANewInstanceFromCurrentValues() {
        AtomicInteger version = new AtomicInteger(1);
        Integer[] none = {null};
        // The context supplier yields null; name and version read the shared counter, so each get
        // sees the value current at that call.
        ContextStringIntFactory factory = ContextStringIntFactory.create(() -> null, () -> "db" + version.get(), version::get);
        t0_2 first = factory.get();
        version.set(2);
        t0_2 second = factory.get();
        assertNotSame(first, second);
        // The first instance keeps the values read at its own get, 1 and "db1", after the counter
        // moved to 2.
        assertEquals("db1 1", first.name + " " + first.version);
        assertEquals("db2 2", second.name + " " + second.version);
        // The version supplier yields a null Integer, and t0_2 takes a primitive int, so get is
        // expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> ContextStringIntFactory.create(() -> null, () -> "db", () -> none[0]).get());
    }
}
