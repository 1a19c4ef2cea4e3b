/*
 * Single-method hook that takes an X509Certificate and returns an X509Certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransform {
    public X509Certificate transform(X509Certificate cert);
}
