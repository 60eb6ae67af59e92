package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Only configVersion is required. Every other field falls back to null, zero or false when it is
 * missing.
 */
@Serializable
data class GeneralConfig(
    val configVersion: Long,
    val callCentreNumber: String? = null,
    val lastUpdated: Long = 0L,
    val koronaGovWebUrl: String? = null,
    val resetEnvironment: Boolean = false,
    val supportEmail: String? = null
)
