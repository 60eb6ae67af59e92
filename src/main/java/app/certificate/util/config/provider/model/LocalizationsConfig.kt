package app.certificate.util.config.provider.model

import kotlinx.serialization.Serializable

/**
 * Where the translation files lie in the app's assets.
 */
@Serializable
data class LocalizationsConfig(
    val assetPath: String
)
