package app.cert.storage

/** Deletes every stored certificate, except the verified ones when keepVerified is true. */
suspend fun CertificateStorage.clearAll(keepVerified: Boolean) {
    getAll().filterNot { keepVerified && it.isVerified }.forEach { deleteByDbId(it.dbId) }
}
