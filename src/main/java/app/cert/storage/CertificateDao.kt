/*
 * Suspending access contract for certificate rows: read all, insert, update, delete all, or delete
 * by id, declared twice under two sets of names with identical signatures.
 */
package app.cert.storage

interface CertificateDao {
	suspend fun getAllEntities(): List<CertificateRecord>

	suspend fun insertEntity(certificate: CertificateRecord)

	suspend fun deleteAllEntities()

	suspend fun deleteEntityById(id: Int)

	suspend fun updateEntity(certificate: CertificateRecord)

	suspend fun getAllRecords(): List<CertificateRecord>

	suspend fun insert(certificate: CertificateRecord)

	suspend fun deleteAll()

	suspend fun deleteById(id: Int)

	suspend fun update(certificate: CertificateRecord)
}
