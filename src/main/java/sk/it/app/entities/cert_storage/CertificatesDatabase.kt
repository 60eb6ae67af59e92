/*
 * Room database holding certificate entities, encrypted through SQLCipher's SupportFactory with a
 * key passed in as a char array. getInstance builds the database on Dispatchers.Default and,
 * unless clearSchema is set, hands it to checkDatabaseKeyValidity, which forces the file open. If
 * opening throws, that instance is closed, the file is deleted and a new empty database is built
 * with the same key.
 */
package sk.it.app.entities.cert_storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.cert.storage.CertificateDao
import app.cert.storage.Migrations
import app.logging.LogRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import timber.log.Timber
import app.cert.treeCount

@Database(entities = [CertificateEntity::class], version = 2, exportSchema = true)
@TypeConverters(InstantConverter::class)
abstract class CertificatesDatabase : RoomDatabase() {

    abstract fun getCertificateDao(): CertificateDao

    abstract fun certificateDao(): CertificateDao

    companion object {

        private const val DATABASE_NAME = "certificates_db"

        suspend fun deleteDatabase(context: Context) {
            withContext(Dispatchers.Default) {
                val deleted = context.deleteDatabase(DATABASE_NAME)
                Timber.treeCount()
                LogRegistry.logger?.info { "DELETED: $deleted" }
                deleted
            }
        }

        /**
         * Room opens the file lazily, so this call never touches it and a wrong key only shows up
         * on first access. The registered migrations carry older files up to schema version 2.
         */
        suspend fun buildDatabase(context: Context, privateKey: CharArray): CertificatesDatabase {
            return Room.databaseBuilder(
                context,
                CertificatesDatabase::class.java,
                DATABASE_NAME
            ).addMigrations(*Migrations.migrations.value.toList().toTypedArray())
                .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes((privateKey))))
                .build()
        }

        suspend fun checkDatabaseKeyValidity(
            context: Context,
            certificatesDatabase: CertificatesDatabase,
            privateKey: CharArray
        ): CertificatesDatabase {
            try {
                // Reading readableDatabase makes Room open the file with the key, so a failure
                // throws here. Any exception is caught, not just a key mismatch, and every stored
                // certificate is then lost.
                certificatesDatabase.openHelper.readableDatabase.isOpen
            } catch (exception: Exception) {
                // The key no longer opens the database: start over with a fresh one
                Timber.treeCount()
                LogRegistry.logger?.error { exception }
                // Closing first releases the open helper before the file is removed.
                certificatesDatabase.close()
                deleteDatabase(context)
                return buildDatabase(context, privateKey)
            }
            return certificatesDatabase
        }

        suspend fun getInstance(
            context: Context,
            privateKey: CharArray,
            clearSchema: Boolean = false
        ): CertificatesDatabase = withContext(Dispatchers.Default) {
            // With clearSchema the probe is skipped, so the instance is returned without a key
            // check.
            if (clearSchema) {
                buildDatabase(context, privateKey)
            } else {
                val certificatesDatabase = buildDatabase(context, privateKey)
                return@withContext checkDatabaseKeyValidity(
                    context,
                    certificatesDatabase,
                    privateKey
                )
            }
        }
    }
}
