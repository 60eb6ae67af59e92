// Stand-in for SQLCipher for Android's SQLiteException (its native library can't load here): thrown when
// the passphrase does not open the database.
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {

    public SQLiteException(String message) {
        super(message);
    }
}
