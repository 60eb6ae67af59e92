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
 * loads the signing-key chain and checks the device, and skips the errors the user chose to
 * ignore; any error it reports stops the start.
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
            val blocking = error.takeUnless { it is AppError.ErrorNotFound }
            log("Start checked: $error, blocking: $blocking")
            emitCustomViewState<StartViewState> {
                StartViewState(isLoading = false, isReady = blocking == null, error = blocking)
            }
        }
    }
}
