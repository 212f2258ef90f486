package app.security;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that issued the given certificate, or null.
 */
public interface e_2 {
    /**
     * The returned certificate's subject is cert's issuer; null when no trusted certificate fits.
     */
    X509Certificate a(X509Certificate cert);
}
