/*
 * Gives CertificateRecord the names dbId and verified, read straight from id and isVerified.
 */
package app.cert.storage

val CertificateRecord.dbId: Int
    get() = id

val CertificateRecord.verified: Boolean
    get() = isVerified
