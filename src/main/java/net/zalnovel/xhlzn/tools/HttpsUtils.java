/*
 * Builds a TLS socket factory and its matching X509TrustManager for an HTTP client. Trust comes
 * either from the platform defaults or from a keystore that holds only the supplied certificates.
 * A client key from a BKS keystore is added when both its stream and its password are given. Any
 * exception is printed and turned into a null result, so callers must check for null.
 */
package net.zalnovel.xhlzn.tools;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp的HTTPS参数. 设备热点配网时设备用自签名证书, 需传入该证书; 不传证书时使用系统默认信任的证书.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param certificates 信任的服务端证书, null时使用系统默认信任的证书
     * @param bksFile      客户端证书(BKS), 可为null
     * @param password     客户端证书密码
     * @return 失败时返回null
     */
    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager;
            if (certificates == null) {
                TrustManagerFactory defaultTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore selects the system's default trusted
                // certificates.
                defaultTmf.init((KeyStore) null);
                // The first trust manager is cast and kept so the caller can hand the same object
                // to the client alongside the factory.
                trustManager = (X509TrustManager) defaultTmf.getTrustManagers()[0];
            } else {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store, so only the certificates added below are
                // trusted.
                trustStore.load(null);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    // Each certificate gets its own alias (cert0, cert1, ...); the streams are
                    // read here but not closed.
                    trustStore.setCertificateEntry("cert" + i, cf.generateCertificate(certificates[i]));
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trustStore);
                trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            }
            KeyManager[] keyManagers = null;
            // A keystore without a password, or a password without a keystore, is ignored and no
            // client key is offered.
            if (bksFile != null && password != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the context use its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
