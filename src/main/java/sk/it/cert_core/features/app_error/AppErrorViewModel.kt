package sk.it.cert_core.features.app_error

import app.cert.ui.CertErrorReporter
import app.core.data.features.messaging.MessagingManager
import app.di.BaseViewModel
import app.missingkeys.MissingKeysViewState
import app.trust.settings.TrustSettings
import app.ui.base.LoadingState
import kotlinx.coroutines.launch
import sk.it.arch_android.ext.vm.coroutines.emitOneTimeEvent
import sk.it.cert_core.entities.AppError
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Asks the error reporter for the first error the user has not chosen to ignore and shows it. When
 * there is none, a ResultState event lets the screen move on.
 */
class AppErrorViewModel(
    private val messagingManager: MessagingManager,
    private val certErrorReporter: CertErrorReporter,
    @JvmField val trustSettings: TrustSettings
) : BaseViewModel<MissingKeysViewState>(MissingKeysViewState(), false) {

    init {
        setCurrentError(null)
    }

    /**
     * Whether the user has set up the app with a PIN, so the screen after the errors is PIN login.
     */
    fun isAppAuthEnabled(): Boolean = trustSettings.isRegistrationCompleted

    /**
     * Checks again for errors. The given one is the error the user has just seen: when the check
     * reports it again, the screen moves on; null starts over.
     */
    fun setCurrentError(error: AppError?) {
        dataFlows[MissingKeysViewState::class]?.value = MissingKeysViewState(isLoading = true, currentError = error)
        scope.launch {
            val next = certErrorReporter.reportErrors(emptyList())
            if (next is AppError.ErrorNotFound || next == error) {
                emitOneTimeEvent(LoadingState.ResultState(next))
            } else {
                dataFlows[MissingKeysViewState::class]?.value = stateFor(next)
            }
        }
    }

    private fun stateFor(error: AppError): MissingKeysViewState {
        val (title, body) = when (error) {
            is AppError.MissingConfig -> R.string.AppErrorMissingConfigTitle to R.string.AppErrorMissingConfigBody
            is AppError.OutDatedKeys -> R.string.AppErrorOutDatedKeysTitle to R.string.AppErrorOutDatedKeysBody
            is AppError.MandatoryUpdateAvailable -> R.string.AppErrorMandatoryUpdateTitle to R.string.AppErrorMandatoryUpdateBody
            is AppError.Rooted -> R.string.AppErrorRootedTitle to R.string.AppErrorRootedBody
            is AppError.DebuggerConnected -> R.string.AppErrorDebuggerTitle to R.string.AppErrorDebuggerBody
            is AppError.DeviceNotEncrypted -> R.string.AppErrorNotEncryptedTitle to R.string.AppErrorNotEncryptedBody
            is AppError.RunningOnEmulator -> R.string.AppErrorEmulatorTitle to R.string.AppErrorEmulatorBody
            is AppError.UsbDebuggingEnabled -> R.string.AppErrorUsbDebuggingTitle to R.string.AppErrorUsbDebuggingBody
            is AppError.ErrorNotFound -> R.string.AppErrorMissingConfigTitle to R.string.AppErrorMissingConfigBody
        }
        val deviceWarning = error is AppError.Rooted || error is AppError.DebuggerConnected ||
            error is AppError.DeviceNotEncrypted || error is AppError.RunningOnEmulator ||
            error is AppError.UsbDebuggingEnabled
        return MissingKeysViewState(
            isLoading = false,
            showButton = true,
            showSecondaryButton = deviceWarning,
            iconResId = R.drawable.ill_warning,
            title = StringResource.StringIdResource(title),
            body = StringResource.StringIdResource(body),
            buttonText = StringResource.StringIdResource(
                when {
                    deviceWarning -> R.string.AppErrorContinueButton
                    error is AppError.MandatoryUpdateAvailable -> R.string.AppErrorUpdateButton
                    else -> R.string.AppErrorRetryButton
                }
            ),
            secondaryButtonText = if (deviceWarning) StringResource.StringIdResource(R.string.AppErrorDontShowAgainButton) else null,
            isUSerConfirmationRequired = deviceWarning,
            currentError = error,
        )
    }
}
