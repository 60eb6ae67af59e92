/*
 * Stores certificates in a CertificatesDatabase opened with a char array, parses the stored
 * records back into certificate objects and caches the parsed list. Callers open the database with
 * createDatabaseInstance or initializeDatabaseInstance first; until then, writes do nothing and
 * getAll returns an empty list. Every write clears the cache first, so the next getAll re-reads
 * and re-parses the table. Reading also deletes rows whose certificate failed or whose signing
 * expired. The overrides at the end only forward to these core methods.
 */
package app.cert.storage

import android.content.Context
import app.certificate.isFailed
import app.certificate.isSigningExpired
import app.certificate.parser.CertificateSource
import app.logging.LogRegistry
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import sk.it.app.entities.cert_storage.CertificatesDatabase
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.cert_core.features.cert_parser.data.Certificate

class CertificateStorageImpl(private val context: Context, private val certificateParser: CertificateSource) :
    CertificateStorage {
    /**
     * Shared across coroutines; it stays null until an open call and becomes null again after
     * clean.
     */
    @Volatile
    private var database: CertificatesDatabase? = null
    /**
     * Held weakly, so the garbage collector may drop the parsed list at any time and getAll then
     * rebuilds it; null means there is no cache.
     */
    @Volatile
    private var cachedCertificates: WeakReference<List<DbCertificateData>>? = null
    /**
     * Only the first call opens the database; later calls reuse the existing instance and ignore
     * cs.
     */
    override suspend fun createDatabaseInstance(cs: CharArray): CertificateDao {
        if (database == null) {
            LogRegistry.handler?.debug { "Creating new DB instance" }
            database = CertificatesDatabase.getInstance(context, cs, true)
        }

        return database?.certificateDao() ?: throw IllegalStateException("Database not unlocked")
    }

    override suspend fun initializeDatabaseInstance(cs: CharArray): CertificateDao {
        if (database == null) {
            LogRegistry.handler?.debug { "Creating new DB instance" }
            database = CertificatesDatabase.getInstance(context, cs, false)
        }

        return database?.certificateDao() ?: throw IllegalStateException("Database not unlocked")
    }

    /**
     * Retries with growing waits: starting from 1, it waits 200, 400 and 600 ms after attempts 1
     * to 3 and returns whatever attempt 4 reports; a start value above 3 checks once.
     */
    override suspend fun isDatabaseUnlocked(testAttempt: Int): Boolean {
        val canTalk = checkIfUnlocked()
        if (canTalk || testAttempt > 3) {
            return canTalk
        }

        delay(200L * testAttempt)
        return isDatabaseUnlocked(testAttempt + 1)
    }

    @Synchronized
    private fun clearCache() {
        cachedCertificates = null
    }

    /**
     * Clears the cache, empties the rows and tables, closes and drops the instance, then deletes
     * the database file, so an open call is needed again before further use.
     */
    override suspend fun clean(closeCurrent: Boolean) {
        clearCache()
        LogRegistry.handler?.debug { "Deleting database" }
        database?.certificateDao()?.deleteAll()
        database?.clearAllTables()
        delay(100L)
        database?.close()
        database = null
        CertificatesDatabase.deleteDatabase(context)
    }

    /**
     * The database counts as unlocked only if a full read succeeds; a missing instance or any
     * exception gives false.
     */
    private suspend fun checkIfUnlocked(): Boolean {
        return try {
            val dao = database?.certificateDao() ?: return false
            dao.getAllRecords()
            true
        } catch (e: Exception) {
            LogRegistry.handler?.error { e }
            false
        }
    }

    override suspend fun insert(certificate: Certificate, state: Boolean, deletePrevious: Boolean) {
        LogRegistry.handler?.debug { "Inserting: $certificate" }
        // Id 0 is passed for the new row, and state becomes its verified flag.
        val data = CertificateRecord(0, certificate.rawCertificate, OffsetDateTime.now(), state)
        if (deletePrevious) {
            // Matches through getAll, so only rows that still parse and survive pruning are found,
            // and only the first row with the same certificateId is deleted.
            val toDelete = getAll().firstOrNull { it.certificate.certificateId == certificate.certificateId }
            toDelete?.let {
                LogRegistry.handler?.debug { "Deleting previous with same ID $it" }
                deleteByDbId(it.dbId)
            }
        }

        clearCache()
        database?.certificateDao()?.insert(data)
    }

    /**
     * Rewrites the whole row, keeping its id and dateAdded and setting verified to true.
     */
    override suspend fun markAsVerified(certificateData: DbCertificateData) {
        clearCache()
        LogRegistry.handler?.debug { "Marking as verified $certificateData" }
        database?.certificateDao()?.update(
            CertificateRecord(
                certificateData.dbId,
                certificateData.certificate.rawCertificate,
                certificateData.dateAdded,
                true
            )
        )
    }

    override suspend fun getAll(): List<DbCertificateData> = withContext(Dispatchers.Default) {
        // A cache hit returns without touching the database.
        cachedCertificates?.get()?.let { return@withContext it }

        val certificateDao = database?.certificateDao() ?: return@withContext emptyList()
        val dbCertificates = certificateDao.getAllRecords()
        // Each record is parsed in its own async on the Default dispatcher. One record may yield
        // several certificates, each wrapped with that record's dbId, and a parse exception gives
        // null for that record.
        val mappedCertificates = dbCertificates.map { record ->
            async {
                try {
                    certificateParser.loadCertificates(record.encodedCertificate).certificates.map {
                        DbCertificateData(
                            record.dbId,
                            record.dateAdded,
                            record.verified,
                            it
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogRegistry.handler?.warn { "Unable to parse certificate from database" }
                    LogRegistry.handler?.error { e }
                    null
                }
            }
        }
        val certificateDataMapped = mappedCertificates.awaitAll().filterNotNull()

        LogRegistry.handler?.debug { "Reading all: $certificateDataMapped" }
        // failed or expired certificates are removed from the database and skipped
        val certificateDataList = certificateDataMapped.flatten().mapNotNull {
            when {
                it.certificate.isFailed || it.certificate.isSigningExpired -> {
                    // Deletes the whole row, including other certificates parsed from the same
                    // record; those entries still remain in this returned list.
                    certificateDao.deleteById(it.dbId)
                    null
                }
                else -> it
            }
        }.filter { it.certificate is Certificate.Error == false }

        cachedCertificates = WeakReference(certificateDataList)

        certificateDataList
    }

    override suspend fun deleteByDbId(dbId: Int) {
        clearCache()
        LogRegistry.handler?.debug { "Deleting by id: $dbId" }
        database?.certificateDao()?.deleteById(dbId)
    }

    override suspend fun importCertificateChain(chars: CharArray): CertificateDao = createDatabaseInstance(chars)

    override suspend fun importCertificateKey(chars: CharArray): CertificateDao = initializeDatabaseInstance(chars)

    override suspend fun saveCertificate(certificate: Certificate, isVerified: Boolean, replace: Boolean) =
        insert(certificate, isVerified, replace)

    override suspend fun loadCertificates(): List<DbCertificateData> = getAll()

    override suspend fun deleteCertificate(id: Int) = deleteByDbId(id)

    /**
     * Goes through getAll, so it may use the cache or prune rows; true if any certificate parsed
     * from that row is verified.
     */
    override suspend fun isCertificateVerified(id: Int): Boolean = getAll().any { it.dbId == id && it.isVerified }

    override suspend fun updateCertificate(updatedCert: DbCertificateData) = markAsVerified(updatedCert)
}
