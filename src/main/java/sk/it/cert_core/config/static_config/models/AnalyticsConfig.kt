package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Serializable config with one flag that is false unless the input sets it.
 */
@Serializable
data class AnalyticsConfig(
    val enabled: Boolean = false
)
