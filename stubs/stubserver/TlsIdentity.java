// Part of the stub server (stand-in for the certificate service): its TLS identity, a self-signed EC P-256
// certificate for "localhost" and 127.0.0.1, since the app speaks HTTPS only. A run that calls the server
// trusts it through the trust store that writeTrustStore makes (the machine's part, as a device trusts a CA).
package stubserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class TlsIdentity {

    static final char[] PASSWORD = "stubserver".toCharArray();

    /** One identity for every server in this process, so a trust store written before a server starts holds it. */
    static final TlsIdentity SHARED = new TlsIdentity();

    final KeyPair keyPair;
    final X509Certificate certificate;

    TlsIdentity() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
            certificate = selfSign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    SSLContext sslContext() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", keyPair.getPrivate(), PASSWORD, new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, new SecureRandom());
        return context;
    }

    void writeTrustStore(File file) throws GeneralSecurityException, IOException {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("stubserver", certificate);
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, PASSWORD);
        }
    }

    private X509Certificate selfSign() throws GeneralSecurityException {
        byte[] name = Der.sequence(Der.set(Der.sequence(Der.oid("2.5.4.3"), Der.utf8("localhost"))));
        byte[] subjectAltNames = Der.sequence(
                Der.tlv(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)),
                Der.tlv(0x87, new byte[]{127, 0, 0, 1}));
        return CertificateIssuer.selfSign(keyPair, name, 365L * 24 * 3600 * 1000,
                Der.sequence(Der.oid("2.5.29.17"), Der.tlv(0x04, subjectAltNames)));
    }
}
