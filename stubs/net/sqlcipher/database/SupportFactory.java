// Stand-in for SQLCipher for Android's SupportFactory (its native library can't load here): opens the
// database with framework SQLite through androidx.sqlite's framework helper. The file is NOT encrypted; the
// passphrase is still checked: the first open stores a salted SHA-256 check value of it in the table
// _passphrase_check, and every later open with another passphrase throws SQLiteException("file is not a
// database"), as SQLCipher does for a wrong key.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    static final String CHECK_TABLE = "_passphrase_check";
    private static final int ROUNDS = 10000;

    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this(passphrase, null, true);
    }

    public SupportFactory(byte[] passphrase, Object hook) {
        this(passphrase, hook, true);
    }

    /**
     * The hook and clearPassphrase arguments are ignored here, and the stub keeps its own copy of
     * the passphrase and never zeroes it. SQLCipher's factory instead runs the hook's callbacks
     * around keying the database and, with clearPassphrase true, zeroes the passphrase array it
     * was given once the database is open.
     */
    public SupportFactory(byte[] passphrase, Object hook, boolean clearPassphrase) {
        this.passphrase = passphrase == null ? new byte[0] : passphrase.clone();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration checked = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new CheckingCallback(configuration.callback, passphrase))
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(checked);
    }

    static byte[] checkValue(byte[] salt, byte[] passphrase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] value = salt;
            for (int i = 0; i < ROUNDS; i++) {
                digest.update(value);
                digest.update(passphrase);
                value = digest.digest();
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class CheckingCallback extends SupportSQLiteOpenHelper.Callback {
        private final SupportSQLiteOpenHelper.Callback delegate;
        private final byte[] passphrase;

        CheckingCallback(SupportSQLiteOpenHelper.Callback delegate, byte[] passphrase) {
            super(delegate.version);
            this.delegate = delegate;
            this.passphrase = passphrase;
        }

        @Override
        public void onConfigure(SupportSQLiteDatabase db) {
            checkPassphrase(db);
            delegate.onConfigure(db);
        }

        private void checkPassphrase(SupportSQLiteDatabase db) {
            boolean hasTable;
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new Object[]{CHECK_TABLE})) {
                hasTable = cursor.moveToFirst();
            }
            if (hasTable) {
                try (Cursor cursor = db.query("SELECT salt, value FROM " + CHECK_TABLE + " LIMIT 1")) {
                    if (cursor.moveToFirst()) {
                        byte[] expected = cursor.getBlob(1);
                        if (!MessageDigest.isEqual(expected, checkValue(cursor.getBlob(0), passphrase))) {
                            throw new SQLiteException("file is not a database");
                        }
                        return;
                    }
                }
            } else {
                try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')")) {
                    if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                        throw new SQLiteException("file is not a database");
                    }
                }
                db.execSQL("CREATE TABLE " + CHECK_TABLE + " (salt BLOB NOT NULL, value BLOB NOT NULL)");
            }
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            ContentValues values = new ContentValues();
            values.put("salt", salt);
            values.put("value", checkValue(salt, passphrase));
            db.insert(CHECK_TABLE, SQLiteDatabase.CONFLICT_ABORT, values);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            delegate.onCreate(db);
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            delegate.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            delegate.onDowngrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            delegate.onOpen(db);
        }

        @Override
        public void onCorruption(SupportSQLiteDatabase db) {
            delegate.onCorruption(db);
        }
    }
}
