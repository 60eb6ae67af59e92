package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Inactivity time in minutes after which the user is logged out, and when it was last changed.
 */
@Serializable
data class AutoLogoutConfig(
    val minutes: Long,
    val lastUpdateTime: Long
)
