/*
 * Serializable pairing of a locale string with its key-to-text map.
 */
package sk.it.arch_android_business.entities.locale_change.models

import kotlinx.serialization.Serializable

@Serializable
data class Translations(
    val locale: String,
    val texts: Map<String, String>
)
