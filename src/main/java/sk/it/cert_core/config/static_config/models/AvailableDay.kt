/*
 * Serializable data record holding day, from and to as plain, unparsed strings.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableDay(
    val day: String,
    val from: String,
    val to: String
)
