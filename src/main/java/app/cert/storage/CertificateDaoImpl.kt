/*
 * Implements the certificate DAO by hand on Room's low-level helpers over the user_certificates
 * table. Each suspend method moves to Dispatchers.IO, acquires a prepared query or statement, runs
 * writes inside a database transaction and releases what it acquired in finally. Rows map to
 * CertificateEntity, with the date stored as text through InstantConverter and the verified flag
 * as 0 or 1. The CertificateRecord methods delegate to the entity ones.
 */
package app.cert.storage

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.it.app.entities.cert_storage.CertificateEntity
import sk.it.app.entities.cert_storage.InstantConverter

class CertificateDaoImpl(private val db: RoomDatabase) : CertificateDao {

    /**
     * nullif(?, 0) binds an id of 0 as NULL rather than 0; any other id is inserted as given. With
     * OR ABORT, a constraint clash throws and the surrounding transaction rolls back.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<CertificateEntity>(db) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `user_certificates` (`id`,`encoded_certificate`,`date_added`,`is_verified`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: CertificateEntity) {
            // Bind indexes are 1-based and follow the column order in the query text.
            stmt.bindLong(1, value.id.toLong())
            stmt.bindString(2, value.encodedCertificate)
            // The date is stored as the converter's text form and read back through
            // toOffsetDateTime in getAllRecords.
            stmt.bindString(3, InstantConverter.fromOffsetDateTime(value.dateAdded))
            stmt.bindLong(4, if (value.isVerified) 1L else 0L)
        }
    }

    /**
     * Rewrites every column of the row whose id matches. The id is bound twice, as the new value
     * and as the WHERE value, so an update never moves a row to another id.
     */
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<CertificateEntity>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `user_certificates` SET `id` = ?,`encoded_certificate` = ?,`date_added` = ?,`is_verified` = ? WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: CertificateEntity) {
            stmt.bindLong(1, value.id.toLong())
            stmt.bindString(2, value.encodedCertificate)
            stmt.bindString(3, InstantConverter.fromOffsetDateTime(value.dateAdded))
            stmt.bindLong(4, if (value.isVerified) 1L else 0L)
            // Fifth placeholder, for the WHERE clause.
            stmt.bindLong(5, value.id.toLong())
        }
    }

    /**
     * A shared statement is compiled once and reused, so every use must pair acquire with release.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM user_certificates"
    }

    private val deleteByIdStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM user_certificates WHERE id = ?"
    }

    override suspend fun getAllRecords(): List<CertificateEntity> = withContext(Dispatchers.IO) {
        // The 0 is the number of bind arguments; the pooled query must be released after use,
        // which the finally below does.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_certificates", 0)
        val cursor = DBUtil.query(db, query, false, null)
        try {
            // Columns are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoded_certificate")
            val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added")
            val verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_verified")
            // Pre-sized to the cursor's row count, so an empty table returns an empty list.
            val result = ArrayList<CertificateEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    CertificateEntity(
                        cursor.getInt(idIndex),
                        cursor.getString(codeIndex),
                        InstantConverter.toOffsetDateTime(cursor.getString(dateIndex)),
                        cursor.getInt(verifiedIndex) != 0
                    )
                )
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
    }

    override suspend fun insert(certificate: CertificateEntity) = withContext(Dispatchers.IO) {
        // The transaction makes a failed insert roll back as a whole.
        db.runInTransaction(Runnable { insertionAdapter.insert(certificate) })
    }

    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        val stmt = deleteAllStatement.acquire()
        try {
            // Deletes every row; the affected count is not returned.
            db.runInTransaction(Runnable { stmt.executeUpdateDelete() })
        } finally {
            // Released in finally, so a failed delete still hands the shared statement back.
            deleteAllStatement.release(stmt)
        }
    }

    override suspend fun deleteById(id: Int) = withContext(Dispatchers.IO) {
        val stmt = deleteByIdStatement.acquire()
        try {
            // Bound before the transaction runs; deleting an id that does not exist changes no
            // rows and does not throw.
            stmt.bindLong(1, id.toLong())
            db.runInTransaction(Runnable { stmt.executeUpdateDelete() })
        } finally {
            deleteByIdStatement.release(stmt)
        }
    }

    override suspend fun update(certificate: CertificateEntity) = withContext(Dispatchers.IO) {
        // handle runs the update statement for this entity's id; a missing id updates nothing.
        db.runInTransaction(Runnable { updateAdapter.handle(certificate) })
    }

    /**
     * Returns the entity list as records, with no mapping of its own.
     */
    override suspend fun getAllEntities(): List<CertificateRecord> = getAllRecords()

    override suspend fun insertEntity(certificate: CertificateRecord) = insert(certificate)

    override suspend fun deleteAllEntities() = deleteAll()

    override suspend fun deleteEntityById(id: Int) = deleteById(id)

    override suspend fun updateEntity(certificate: CertificateRecord) = update(certificate)
}
