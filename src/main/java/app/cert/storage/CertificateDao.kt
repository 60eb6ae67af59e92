package app.cert.storage

import sk.it.app.entities.cert_storage.CertificateEntity

/**
 * Every call suspends, so callers must run inside a coroutine.
 */
interface CertificateDao {
	suspend fun getAllRecords(): List<CertificateEntity>

	suspend fun insert(certificate: CertificateEntity)

	suspend fun deleteAll()

	suspend fun deleteById(id: Int)

	suspend fun update(certificate: CertificateEntity)
}
