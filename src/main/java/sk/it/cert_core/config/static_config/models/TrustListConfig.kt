package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Serializable settings with one flag and one timeout, both required.
 */
@Serializable
data class TrustListConfig(
    val disableAdaptiveTrustListRule: Boolean,
    val downloadTimeoutMs: Long
)
