package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps the certId and subIds properties to the JSON keys dgcid and sub_ids.
 */
@JsonClass(generateAdapter = true)
data class CertificateValidityRequest(
    @Json(name = "dgcid")
    val certId: String,
    @Json(name = "sub_ids")
    val subIds: List<SubIds>
)
{
    companion object {
        /**
         * The request for one certificate id and the user ids it is checked against.
         */
        operator fun invoke(certId: String, subId: List<SubIds>): CertificateValidityRequest =
            CertificateValidityRequest(certId = certId, subIds = subId)
    }
}
