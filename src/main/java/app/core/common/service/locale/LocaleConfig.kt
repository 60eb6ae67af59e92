package app.core.common.service.locale

/**
 * Where the translation files live and how they are used: assetPath is the asset folder of the
 * per-language files, defaultFileName names the bundled set, defaultLanguage is used until the
 * user picks one, isPinningEnabled shows string keys instead of texts.
 */
data class LocaleConfig(
    val assetPath: String,
    val defaultFileName: String,
    val defaultLanguage: String,
    val isPinningEnabled: Boolean,
    val minimumFilesCount: Int,
    val markerClass: Class<*>,
    val prefillTranslations: Boolean,
    val forceRefresh: Boolean
)
