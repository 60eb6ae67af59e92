package app.cert.storage

/** Deletes every stored certificate. */
suspend fun CertificateStorage.clearAll(@Suppress("UNUSED_PARAMETER") keepVerified: Boolean) {
    getAll().forEach { deleteByDbId(it.dbId) }
}
