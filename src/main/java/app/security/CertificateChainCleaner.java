package app.security;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import q7.g_2;
import q7.k_2;

import r8.l_2;

public abstract class CertificateChainCleaner {

    public static final Companion Companion = new Companion((g_2) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The g_2 argument is ignored and only selects this constructor.
         */
        public Companion(g_2 marker) {
            this();
        }

        /**
         * The cleaner is chosen by the object returned from l_2.a.g() for this trust manager.
         */
        public final CertificateChainCleaner a(X509TrustManager trustManager) {
            k_2.f(trustManager, "trustManager");
            return l_2.a.g().c(trustManager);
        }
    }

    public abstract List<Certificate> a(List<? extends Certificate> chain, String hostname);
}
