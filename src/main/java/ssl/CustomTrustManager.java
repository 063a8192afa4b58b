/*
 * An X509TrustManager that builds the platform's default trust manager once in its constructor and
 * passes every client check, server check and accepted-issuer query to it.
 */
package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the secure client (NetworkModule.provideSecureClient): checks every
 * certificate chain against the platform's trusted authorities.
 */
public class CustomTrustManager implements X509TrustManager {

    private final X509TrustManager platform;

    public CustomTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificate
            // authorities.
            factory.init((KeyStore) null);
            // The first trust manager from the factory is taken as the X509 one that every later
            // check goes to.
            platform = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Setup failures are turned into an unchecked exception, so building an instance fails
            // at once instead of returning an object without a delegate.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
