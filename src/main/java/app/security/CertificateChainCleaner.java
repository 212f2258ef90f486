/*
 * Puts OkHttp's platform certificate chain cleaner behind one abstract method. The companion's
 * factory asks the current platform for a cleaner bound to a trust manager. It returns an
 * anonymous subclass that cleans a copy of each incoming chain and rethrows the checked
 * SSLPeerUnverifiedException as an unchecked exception.
 */
package app.security;

import java.io.UncheckedIOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;

public abstract class CertificateChainCleaner {

    /**
     * Single shared companion, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored and only selects this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The cleaner is chosen by OkHttp's platform for this trust manager; a chain that reaches no
         * trusted root fails with an UncheckedIOException around SSLPeerUnverifiedException.
         */
        public final CertificateChainCleaner a(X509TrustManager trustManager) {
            // Rejects a null trust manager before the platform is queried.
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                    Platform.get().buildCertificateChainCleaner(trustManager);
            return new CertificateChainCleaner() {
                @Override
                public List<Certificate> a(List<? extends Certificate> chain, String hostname) {
                    try {
                        // Hands the cleaner a new list, never the caller's list object; the
                        // hostname is passed through unchanged.
                        return cleaner.clean(new ArrayList<>(chain), hostname);
                    } catch (SSLPeerUnverifiedException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            };
        }
    }

    /**
     * Takes a chain and the hostname it is checked for, and returns the cleaned chain.
     */
    public abstract List<Certificate> a(List<? extends Certificate> chain, String hostname);
}
