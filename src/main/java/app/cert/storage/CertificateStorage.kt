/*
 * Suspending contract for certificate storage that extends BaseFormHandle. Each method taking a
 * CharArray returns a CertificateDao. The rest save parsed Certificate objects with a verified
 * flag and a replace or delete-previous flag, read rows back as DbCertificateData, delete or
 * update them by id or object, and report verification or unlock state.
 */
package app.cert.storage

import app.core.common.BaseFormHandle
import sk.it.cert_core.features.cert_parser.data.Certificate

interface CertificateStorage : BaseFormHandle {
	suspend fun importCertificateChain(
		chars: CharArray
	): CertificateDao

	suspend fun importCertificateKey(
		chars: CharArray
	): CertificateDao

	suspend fun saveCertificate(
		certificate: Certificate,
		isVerified: Boolean,
		replace: Boolean
	)

	/**
	 * Returns DbCertificateData from the entities package, not CertificateRecord.
	 */
	suspend fun loadCertificates(): List<sk.it.app.entities.cert_storage.DbCertificateData>

	suspend fun deleteCertificate(
		id: Int
	)

	suspend fun isCertificateVerified(
		id: Int
	): Boolean

	suspend fun updateCertificate(updatedCert: sk.it.app.entities.cert_storage.DbCertificateData)

	suspend fun createDatabaseInstance(cs: CharArray): CertificateDao

	suspend fun initializeDatabaseInstance(cs: CharArray): CertificateDao

	suspend fun isDatabaseUnlocked(testAttempt: Int): Boolean

	suspend fun insert(certificate: Certificate, state: Boolean, deletePrevious: Boolean)

	suspend fun markAsVerified(certificateData: sk.it.app.entities.cert_storage.DbCertificateData)

	suspend fun getAll(): List<sk.it.app.entities.cert_storage.DbCertificateData>

	suspend fun deleteByDbId(dbId: Int)
}
