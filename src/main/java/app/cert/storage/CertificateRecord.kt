/*
 * Mutable holder for one stored certificate row, with equality and hashing over all four fields.
 */
package app.cert.storage

import org.threeten.bp.OffsetDateTime

class CertificateRecord(
    var id: Int,

    var encodedCertificate: String,

    var dateAdded: OffsetDateTime,

    var isVerified: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateRecord) return false

        if (id != other.id) return false
        if (encodedCertificate != other.encodedCertificate) return false
        if (dateAdded != other.dateAdded) return false
        if (isVerified != other.isVerified) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in order with multiplier 31, and the boolean adds 1 or 0, matching
        // equals; because every field is var, changing one alters the hash of a record already
        // held in a hash-based collection.
        var result = id
        result = 31 * result + encodedCertificate.hashCode()
        result = 31 * result + dateAdded.hashCode()
        result = 31 * result + (if (isVerified) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CertificateEntity(id=$id, encodedCertificate=$encodedCertificate, dateAdded=$dateAdded, isVerified=$isVerified)"
    }
}
