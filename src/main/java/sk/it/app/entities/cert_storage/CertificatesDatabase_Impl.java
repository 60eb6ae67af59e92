/*
 * Room database implementation backing a single user_certificates table. createOpenHelper supplies
 * a schema-version-2 delegate that creates the table, records the identity hash, checks the live
 * schema against the expected columns on open and forwards open events to registered callbacks;
 * the helper itself comes from the configured factory. The invalidation tracker watches the same
 * table, clearAllTables empties it in a transaction, and certificateDao lazily builds one shared
 * CertificateDaoImpl.
 */
package sk.it.app.entities.cert_storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cert.storage.CertificateDao;
import app.cert.storage.CertificateDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CertificatesDatabase_Impl extends CertificatesDatabase {
  public volatile CertificateDao daoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version; the hash strings after the delegate are
    // compared with the one stored in room_master_table when the database opens, so a schema
    // mismatch is detected.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // is_verified has DEFAULT 0, so rows inserted without that column get 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_certificates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encoded_certificate` TEXT NOT NULL, `date_added` TEXT NOT NULL, `is_verified` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single row holding the identity hash checked
        // on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fe44819e0929cb6f4c7060dd96ddcd9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_certificates`");
        if (CertificatesDatabase_Impl.this.mCallbacks != null) {
          int _size = CertificatesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback is only null-checked here; none of its methods is invoked
            // on drop or create.
            Objects.requireNonNull(CertificatesDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (CertificatesDatabase_Impl.this.mCallbacks != null) {
          int _size = CertificatesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(CertificatesDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored and the invalidation tracker initialized before any
        // callback's onOpen runs.
        CertificatesDatabase_Impl.this.mDatabase = _db;
        CertificatesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CertificatesDatabase_Impl.this.mCallbacks != null) {
          int _size = CertificatesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CertificatesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: each is NOT NULL, id alone has primary-key position 1, and is_verified
        // carries default '0', matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsUserCertificates = new HashMap<String, TableInfo.Column>(4);
        _columnsUserCertificates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCertificates.put("encoded_certificate", new TableInfo.Column("encoded_certificate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCertificates.put("date_added", new TableInfo.Column("date_added", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCertificates.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCertificates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCertificates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCertificates = new TableInfo("user_certificates", _columnsUserCertificates, _foreignKeysUserCertificates, _indicesUserCertificates);
        final TableInfo _existingUserCertificates = TableInfo.read(_db, "user_certificates");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found table description.
        if (!_infoUserCertificates.equals(_existingUserCertificates)) {
          return new RoomOpenHelper.ValidationResult(false, "user_certificates(sk.it.app.entities.cert_storage.CertificateEntity).\n"
                  + " Expected:\n" + _infoUserCertificates + "\n"
                  + " Found:\n" + _existingUserCertificates);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "0fe44819e0929cb6f4c7060dd96ddcd9", "14df131c7f66438363872237cf4117cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The open helper is the callback, so the create, open, migrate and validation steps above run
    // through it when the database is opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_certificates");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the delete runs in a transaction, and the finally block ends
    // it even if the delete throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.assertNotMainThread();
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_certificates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and, only when no outer transaction
      // is still open, VACUUM shrinks the file, since VACUUM cannot run inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CertificateDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CertificateDao getCertificateDao() {
    // Returns the same cached DAO as certificateDao.
    return certificateDao();
  }

  @Override
  public CertificateDao certificateDao() {
    // Double-checked lazy creation: the volatile field lets later calls skip the lock, and the
    // check under the lock keeps one DAO per database instance.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new CertificateDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
