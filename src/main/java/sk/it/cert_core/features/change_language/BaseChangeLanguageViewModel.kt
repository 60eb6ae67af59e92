/*
 * Builds the language list once, when the view model is created. There is one DialogItem per code
 * in SUPPORTED_LANGUAGES, named by LocaleManager, and an item is selected when its code equals the
 * current language. ChangeLanguageEvent is also registered here.
 */
package sk.it.cert_core.features.change_language

import app.config.remote.AppConfigHolder
import app.core.common.service.error.ErrorHandler
import app.core.common.service.locale.LocaleManager
import app.di.BaseViewModel
import app.language.confirm.ChangeLanguageEvent
import app.language.confirm.ChangeLanguageViewState
import app.ui.language.DialogItem
import java.util.Locale
import sk.it.utils.StringResource

/**
 * Lists the app languages, the current one selected.
 */
class BaseChangeLanguageViewModel(
    val localeManager: LocaleManager,
    val configProvider: AppConfigHolder,
    val errorHandler: ErrorHandler
) : BaseViewModel<ChangeLanguageViewState>(ChangeLanguageViewState(), false) {

    init {
        registerEvent<ChangeLanguageEvent>()
        val current = localeManager.currentLanguage()
        // Example: a current language of "en" gives the "sk" item unselected and the "en" item
        // selected. A current language outside the list leaves no item selected.
        dataFlows[ChangeLanguageViewState::class]?.value = ChangeLanguageViewState(
            SUPPORTED_LANGUAGES.map { language ->
                DialogItem(
                    title = StringResource.StringValueResource(localeManager.displayName(language)),
                    locale = Locale(language),
                    selected = language == current
                )
            }
        )
    }

    companion object {
        /**
         * The order of these codes is the order of the rows.
         */
        val SUPPORTED_LANGUAGES = listOf("sk", "en")
    }
}
