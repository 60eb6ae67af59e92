package app.core.common.service.locale

import android.app.Application
import android.view.View
import dev.b3nedikt.reword.transformer.ViewTransformer
import java.util.Locale

/**
 * The app language: the current locale, switching it, and the translated texts per locale.
 */
interface LocaleManager {

    fun configure(application: Application, config: LocaleConfig)

    fun registerBinders(vararg binders: ViewTransformer<*>)

    fun getLocale(): Locale

    fun getCurrentLocale(): Locale = getLocale()

    fun setLocale(locale: Locale)

    fun currentLanguage(): String

    fun displayName(language: String): String

    fun titles(locale: Locale): Map<String, CharSequence>?

    fun applyLocale(view: View)
}
