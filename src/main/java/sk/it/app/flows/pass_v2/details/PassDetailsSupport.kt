/*
 * Adapts configuration, locale and dialog calls for the pass details screen. A delete click goes
 * through showConfirmDialog, which launches the open or close coroutine in the view model's scope.
 */
package sk.it.app.flows.pass_v2.details

import app.config.remote.AppConfig
import app.core.common.service.locale.LocaleManager
import java.util.Locale
import app.cert.ui.CertUiState
import app.flows.passv2.details.deleteCertificateClickedCoroutine
import app.flows.passv2.details.dialogClosedCoroutine
import lib.common.app.flows.pass.overview.launchInScope
import sk.it.cert_core.features.cert_parser.data.PassFields

class PassFieldRules(val items: List<PassFields>)

val AppConfig.config: AppConfig
    get() = this

/**
 * Keeps only configured names that exactly match a PassFields constant, in configured order, so an
 * unknown name is dropped instead of failing.
 */
fun AppConfig.rules(): PassFieldRules =
    PassFieldRules(passFieldsDataConfig().greenPassDetails.mapNotNull { key -> PassFields.values().firstOrNull { it.name == key } })

val LocaleManager.currentLocale: Locale
    get() = getCurrentLocale()

val app.config.remote.AppConfigHolder.appConfig: AppConfig
    get() = getAppConfig()

fun PassDetailsViewModel.showConfirmDialog(show: Boolean) {
    launchInScope {
        if (show) deleteCertificateClickedCoroutine() else dialogClosedCoroutine()
    }
}

fun PassDetailsViewModel.startActionDelete(item: CertUiState.ButtonItem) {
    showConfirmDialog(true)
}
