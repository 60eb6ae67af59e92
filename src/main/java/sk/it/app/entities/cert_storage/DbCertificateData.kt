/*
 * Wraps a parsed Certificate with its row id, time added and verification flag; @Keep protects it
 * from shrinking.
 */
package sk.it.app.entities.cert_storage

import androidx.annotation.Keep
import org.threeten.bp.OffsetDateTime
import sk.it.cert_core.features.cert_parser.data.Certificate
import java.io.Serializable

@Keep
data class DbCertificateData(
    val dbId: Int,
    val dateAdded: OffsetDateTime,
    val isVerified: Boolean,
    val certificate: Certificate
) : Serializable
