// Part of the stub server (stand-in for the certificate service): the server's own signing key (EC P-256)
// with a self-signed certificate, and the issuing of health certificates as QR texts: the certificate's CBOR
// map in CWT claims (issuer, issued at, expiry, -260/1), signed as COSE_Sign1 with ES256 and the key id
// (first 8 bytes of the SHA-256 of the certificate), zlib-compressed, Base45-encoded, "HC1:" prefix.
package stubserver;

import com.upokecenter.cbor.CBORObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.zip.Deflater;

public final class CertificateIssuer {

    public static final String COUNTRY = "SK";
    public static final String ISSUER_NAME = "Stub Health Authority";

    private final KeyPair keyPair;
    private final X509Certificate certificate;
    private final byte[] kid;

    public CertificateIssuer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
            certificate = selfSign(keyPair);
            kid = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()), 8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public String getCertificateBase64() {
        try {
            return Base64.getEncoder().encodeToString(certificate.getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getKid() {
        return kid.clone();
    }

    public String getKidBase64() {
        return Base64.getEncoder().encodeToString(kid);
    }

    /** Signs the certificate map (ver, nam, dob, v/t/r) and returns its QR text. */
    public String sign(CBORObject hcert, Instant issuedAt, Instant expiresAt) {
        return sign(hcert, issuedAt, expiresAt, kid);
    }

    /** Signs with this issuer's key under the key id of [claimed]: the app finds that key and the signature fails. */
    public String signAs(CertificateIssuer claimed, CBORObject hcert, Instant issuedAt, Instant expiresAt) {
        return sign(hcert, issuedAt, expiresAt, claimed.kid);
    }

    private String sign(CBORObject hcert, Instant issuedAt, Instant expiresAt, byte[] kid) {
        CBORObject claims = CBORObject.NewMap()
                .Add(1, COUNTRY)
                .Add(4, expiresAt.getEpochSecond())
                .Add(6, issuedAt.getEpochSecond())
                .Add(-260, CBORObject.NewMap().Add(1, hcert));
        byte[] payload = claims.EncodeToBytes();
        byte[] protectedHeader = CBORObject.NewMap().Add(1, -7).Add(4, kid).EncodeToBytes();
        byte[] toBeSigned = CBORObject.NewArray()
                .Add("Signature1")
                .Add(protectedHeader)
                .Add(new byte[0])
                .Add(payload)
                .EncodeToBytes();
        byte[] signature;
        try {
            Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
            signer.initSign(keyPair.getPrivate());
            signer.update(toBeSigned);
            signature = signer.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        CBORObject cose = CBORObject.FromObjectAndTag(CBORObject.NewArray()
                .Add(protectedHeader)
                .Add(CBORObject.NewMap())
                .Add(payload)
                .Add(signature), 18);
        return "HC1:" + Base45.encode(deflate(cose.EncodeToBytes()));
    }

    public static CBORObject holder(String givenName, String familyName, String dateOfBirth) {
        return CBORObject.NewMap()
                .Add("ver", "1.3.0")
                .Add("nam", CBORObject.NewMap()
                        .Add("fn", familyName)
                        .Add("fnt", transliterate(familyName))
                        .Add("gn", givenName)
                        .Add("gnt", transliterate(givenName)))
                .Add("dob", dateOfBirth);
    }

    public static CBORObject vaccination(CBORObject holder, int dose, int doses, LocalDate date, String uvci) {
        return holder.Add("v", CBORObject.NewArray().Add(CBORObject.NewMap()
                .Add("tg", "840539006")
                .Add("vp", "1119349007")
                .Add("mp", "EU/1/20/1528")
                .Add("ma", "ORG-100030215")
                .Add("dn", dose)
                .Add("sd", doses)
                .Add("dt", date.toString())
                .Add("co", COUNTRY)
                .Add("is", ISSUER_NAME)
                .Add("ci", uvci)));
    }

    public static CBORObject test(CBORObject holder, boolean pcr, boolean positive, Instant sampled, String uvci) {
        CBORObject test = CBORObject.NewMap()
                .Add("tg", "840539006")
                .Add("tt", pcr ? "LP6464-4" : "LP217198-3");
        if (pcr) {
            test.Add("nm", "PCR assay");
        } else {
            test.Add("ma", "1232");
        }
        test.Add("sc", sampled.toString())
                .Add("tr", positive ? "260373001" : "260415000")
                .Add("tc", "Stub Test Centre")
                .Add("co", COUNTRY)
                .Add("is", ISSUER_NAME)
                .Add("ci", uvci);
        return holder.Add("t", CBORObject.NewArray().Add(test));
    }

    public static CBORObject recovery(CBORObject holder, LocalDate firstPositive, LocalDate validFrom, LocalDate validUntil, String uvci) {
        return holder.Add("r", CBORObject.NewArray().Add(CBORObject.NewMap()
                .Add("tg", "840539006")
                .Add("fr", firstPositive.toString())
                .Add("co", COUNTRY)
                .Add("is", ISSUER_NAME)
                .Add("df", validFrom.toString())
                .Add("du", validUntil.toString())
                .Add("ci", uvci)));
    }

    private static String transliterate(String name) {
        String ascii = java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return ascii.toUpperCase(java.util.Locale.ROOT).replaceAll("[^A-Z]", "<");
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            out.write(buffer, 0, count);
        }
        deflater.end();
        return out.toByteArray();
    }

    private static X509Certificate selfSign(KeyPair keyPair) throws GeneralSecurityException {
        byte[] name = Der.sequence(
                Der.set(Der.sequence(Der.oid("2.5.4.6"), Der.printable(COUNTRY))),
                Der.set(Der.sequence(Der.oid("2.5.4.3"), Der.utf8(ISSUER_NAME + " DSC"))));
        return selfSign(keyPair, name, 2L * 365 * 24 * 3600 * 1000);
    }

    /** An X.509 v3 certificate of keyPair's public key, issued by itself (SHA256withECDSA), valid from a day ago. */
    static X509Certificate selfSign(KeyPair keyPair, byte[] name, long validMillis, byte[]... extensions) throws GeneralSecurityException {
        byte[] ecdsaWithSha256 = Der.sequence(Der.oid("1.2.840.10045.4.3.2"));
        long now = System.currentTimeMillis();
        byte[] tbs = Der.sequence(
                Der.explicit(0, Der.integer(BigInteger.valueOf(2))),
                Der.integer(new BigInteger(63, new SecureRandom())),
                ecdsaWithSha256,
                name,
                Der.sequence(Der.utcTime(new Date(now - 24L * 3600 * 1000)), Der.utcTime(new Date(now + validMillis))),
                name,
                keyPair.getPublic().getEncoded(),
                extensions.length == 0 ? new byte[0] : Der.explicit(3, Der.sequence(extensions)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tbs);
        byte[] der = Der.sequence(tbs, ecdsaWithSha256, Der.bitString(signer.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
}
