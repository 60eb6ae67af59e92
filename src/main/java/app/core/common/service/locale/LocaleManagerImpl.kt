/*
 * Manages the app locale and its translated texts. configure must run first: it stores the
 * application and config, loads translations, then applies the saved language or the configured
 * default. Before that, preferences is null, so setLocale changes the locale without saving it. A
 * locale change sets the held locale, the process default and the application resources.
 * applyLocale pushes the current locale into one view's resources and rewords that view.
 */
package app.core.common.service.locale

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.transformer.ViewTransformer
import java.util.Locale
import kotlinx.serialization.json.Json
import sk.it.arch_android_business.entities.locale_change.models.Translations

/**
 * Keeps the chosen language in its own preferences file and the translations read from the JSON
 * files under the configured asset folder, one Translations object per file. Registered binders
 * re-apply texts to views through Reword.
 */
class LocaleManagerImpl : LocaleManager {

    private var application: Application? = null
    private var config: LocaleConfig? = null
    /**
     * Maps each lowercase language code to its texts; loadTranslations fills it.
     */
    private val translations = mutableMapOf<String, Map<String, String>>()
    /**
     * The device default until configure or setLocale replaces it.
     */
    private var locale: Locale = Locale.getDefault()

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Looked up on every access, and null before configure has stored the application.
     */
    private val preferences: SharedPreferences?
        get() = application?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun configure(application: Application, config: LocaleConfig) {
        this.application = application
        this.config = config
        loadTranslations(application, config)
        // Example: with nothing saved and defaultLanguage "EN", the locale applied is
        // Locale("en").
        val language = preferences?.getString(KEY_LANGUAGE, null) ?: config.defaultLanguage
        applyToApplication(Locale(language.lowercase()))
    }

    override fun registerBinders(vararg binders: ViewTransformer<*>) {
        Reword.addTransformers(*binders)
    }

    override fun getLocale(): Locale = locale

    override fun setLocale(locale: Locale) {
        // Only the language code is saved, so a country or variant is dropped when configure reads
        // it back.
        preferences?.edit()?.putString(KEY_LANGUAGE, locale.language)?.apply()
        applyToApplication(locale)
    }

    override fun currentLanguage(): String = locale.language

    override fun displayName(language: String): String {
        val languageLocale = Locale(language.lowercase())
        // The language is named in its own locale and its first letter is upper-cased by that
        // locale's rules, e.g. "fr" gives "Français".
        return languageLocale.getDisplayLanguage(languageLocale)
            .replaceFirstChar { it.titlecase(languageLocale) }
    }

    /**
     * With string keys shown instead of texts, every key maps to itself.
     */
    override fun titles(locale: Locale): Map<String, CharSequence>? {
        // An unknown language gives null. The lowercase code matches how loadTranslations keys the
        // map.
        val texts = translations[locale.language.lowercase()] ?: return null
        return if (config?.isPinningEnabled == true) texts.mapValues { it.key } else texts
    }

    override fun applyLocale(view: View) {
        val resources = view.context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // The deprecated updateConfiguration changes the view's resources in place before
        // Reword.reword rewrites this view's texts.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        Reword.reword(view)
    }

    private fun applyToApplication(newLocale: Locale) {
        locale = newLocale
        // Also changes Locale.getDefault for the whole process, which affects formatting
        // everywhere.
        Locale.setDefault(newLocale)
        application?.resources?.let { resources ->
            val configuration = resources.configuration
            configuration.setLocale(newLocale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    private fun loadTranslations(application: Application, config: LocaleConfig) {
        // Translations load only once. A later configure keeps the map unless forceRefresh is set,
        // and even then existing entries are only overwritten or added to, never cleared.
        if (translations.isNotEmpty() && !config.forceRefresh) return
        // A failing or empty asset listing gives no files, so the map stays empty and titles
        // returns null for every locale.
        val files = runCatching { application.assets.list(config.assetPath) }.getOrNull().orEmpty()
        files.filter { it.endsWith(".json") }.forEach { file ->
            runCatching {
                val text = application.assets.open("${config.assetPath}/$file").bufferedReader().use { it.readText() }
                val loaded = json.decodeFromString(Translations.serializer(), text)
                translations[loaded.locale.lowercase()] = loaded.texts
            }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "locale_manager"
        private const val KEY_LANGUAGE = "language"
    }
}
