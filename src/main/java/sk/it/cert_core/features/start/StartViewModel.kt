package sk.it.cert_core.features.start

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.cert.ui.CertErrorReporter
import app.config.remote.AppConfigHolder
import app.core.data.features.messaging.MessagingManager
import app.trust.settings.TrustSettings
import kotlinx.coroutines.launch
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.entities.AppError

/**
 * Brings the signing keys and configuration up to date when the app starts. The error reporter
 * loads the signing-key chain and checks the device; an error the user chose to ignore does not
 * stop the start, outdated keys always do.
 */
class StartViewModel(
    private val certErrorReporter: CertErrorReporter,
    private val appConfigHolder: AppConfigHolder,
    private val messagingManager: MessagingManager,
    private val trustSettings: TrustSettings,
) : ArchBaseViewModel<StartViewState>(StartViewState(), false) {

    fun updateKeysAndConfig() {
        scope.launch {
            emitCustomViewState<StartViewState> { StartViewState() }
            // Registers this installation for push messages; the start goes on without it.
            runCatching { messagingManager.getToken() }
            val error = certErrorReporter.reportErrors(emptyList())
            val ignored = trustSettings.ignoredAppErrors.ignoredErrors
            val blocking = error.takeUnless {
                it is AppError.ErrorNotFound || (it !is AppError.OutDatedKeys && it in ignored)
            }
            log("Start checked: $error, blocking: $blocking")
            emitCustomViewState<StartViewState> {
                StartViewState(isLoading = false, isReady = blocking == null, error = blocking)
            }
        }
    }
}
