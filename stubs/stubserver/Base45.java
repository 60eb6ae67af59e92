// Part of the stub server (stand-in for the certificate service): Base45 (RFC 9285) encoding of the signed,
// compressed certificate, as health certificate QR codes carry it.
package stubserver;

public final class Base45 {

    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private Base45() {
    }

    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder(data.length * 3 / 2 + 2);
        for (int i = 0; i < data.length; i += 2) {
            if (i + 1 < data.length) {
                int value = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
                out.append(ALPHABET.charAt(value % 45));
                out.append(ALPHABET.charAt((value / 45) % 45));
                out.append(ALPHABET.charAt(value / (45 * 45)));
            } else {
                int value = data[i] & 0xFF;
                out.append(ALPHABET.charAt(value % 45));
                out.append(ALPHABET.charAt(value / 45));
            }
        }
        return out.toString();
    }
}
