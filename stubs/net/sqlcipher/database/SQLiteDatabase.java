// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher; its native library can't load
// here): only the passphrase helper the app calls. The database itself is framework SQLite, see
// SupportFactory.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /** The UTF-8 bytes of a passphrase, as SQLCipher takes them. */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] bytes = Arrays.copyOf(encoded.array(), encoded.limit());
        Arrays.fill(encoded.array(), (byte) 0);
        return bytes;
    }
}
