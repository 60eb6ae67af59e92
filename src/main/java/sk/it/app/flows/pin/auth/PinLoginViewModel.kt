/*
 * A view model for the PIN login screen that publishes AuthViewState changes as copies of the
 * previous state. It reads the lock state, remaining attempts and remaining lock time from
 * pinManager to decide between a lock screen, a wrong-PIN message or a biometric prompt.
 * Long-running work runs in jobs from runSuspendCatching. The lock-screen and biometric jobs are
 * each cancelled before being replaced, so at most one of each started here stays active.
 * setAuthTypeContext must run before onResume, startBiometrics, lockIfRequired or startLockTimer,
 * because each of them reads the lateinit authType.
 */
package sk.it.app.flows.pin.auth

import app.core.arch.platform.analytics.EventTracker
import app.core.arch.platform.biometric.BiometricAuthenticator
import app.core.arch.platform.biometric.BiometricErrorMapper
import app.trust.settings.TrustSettings
import app.di.BaseViewModel
import app.cert.storage.CertificateStorage
import app.core.feature.flows.common.ext.runSafely
import app.core.feature.flows.common.ext.runSuspendCatching
import app.flows.pin.PinAuthEffects
import app.flows.pin.PinLockState
import app.flows.pin.lockState
import app.flows.pin.remainingAttempts
import app.flows.pin.remainingLockTime
import app.flows.pin.auth.AuthViewState
import app.flows.pin.auth.LockScreenData
import app.flows.pin.auth.PinAuthEvent
import app.flows.pin.auth.BiometricEnrollCoroutine
import app.flows.pin.auth.SetInitStateCoroutine
import app.flows.pin.auth.cancelBiometrics
import app.flows.pin.auth.checkPin as checkPinCode
import app.flows.pin.auth.lockScreen
import app.flows.pin.auth.onPinChanged
import app.flows.pin.auth.startBiometricAuth
import app.ui.base.StreamHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.greenpass.R
import sk.it.utils.StringResource

class PinLoginViewModel(
    pinManager: PinAuthEffects,
    biometricInteractor: BiometricAuthenticator,
    biometricErrorMapper: BiometricErrorMapper,
    persistentAppPreferences: TrustSettings,
    eventTracker: EventTracker,
    certificateStorage: CertificateStorage
) : BaseViewModel<AuthViewState>(AuthViewState(), false) {
    /**
     * Holds the running biometric authentication job; startBiometrics cancels the previous one
     * before storing a new one.
     */
    internal var biometricsJob: Job? = null
    internal var unlockJob: Job? = null
    private var resumeJob: Job? = null
    /**
     * Replaced only by restartLockScreenJob, which cancels the old job first.
     */
    private var lockScreenJob: Job? = null

    /**
     * Volatile so a value set from the caller's thread is seen by the coroutines that read it;
     * reading it before setAuthTypeContext throws UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var authType: AuthType
    internal val pinManager: PinAuthEffects
    internal val biometricInteractor: BiometricAuthenticator
    internal val biometricErrorMapper: BiometricErrorMapper
    internal val persistentAppPreferences: TrustSettings
    internal val eventTracker: EventTracker
    internal val certificateStorage: CertificateStorage

    init {
        this.pinManager = pinManager
        this.biometricErrorMapper = biometricErrorMapper
        this.biometricInteractor = biometricInteractor
        this.persistentAppPreferences = persistentAppPreferences
        this.eventTracker = eventTracker
        this.certificateStorage = certificateStorage
        // Registers a stream keyed by the PinAuthEvent class, so events such as LockTimerFinished
        // from startLockTimer have a holder to go to.
        eventFlows[PinAuthEvent::class] = StreamHolder()
    }

    fun unlock() {
        pinManager.resetFailureCounter()
    }

    fun setAuthTypeContext(type: AuthType) {
        authType = type
    }

    suspend fun setInitState() = SetInitStateCoroutine()

    suspend fun setPinChanged() = onPinChanged()

    /**
     * runSuspendCatching returns a Job, as its assignment to lockScreenJob shows, so this and
     * cancelBiometricsJob start work without suspending the caller.
     */
    fun checkPin(pin: String) = runSuspendCatching { checkPinCode(pin) }

    fun cancelBiometricsJob() = runSuspendCatching { cancelBiometrics() }

    suspend fun enableBiometrics(pin: CharArray) = BiometricEnrollCoroutine(pin)

    /**
     * With resume set, the PIN is locked first when the flow uses locking, and lockScreen runs
     * only after that, inside the same job.
     */
    private fun restartLockScreenJob(resume: Boolean) {
        lockScreenJob?.cancel(CancellationException("Cancel lockScreenJob"))
        lockScreenJob = runSuspendCatching {
            if (resume) {
                lockIfRequired()
            }
            lockScreen(this, false)
        }
    }

    suspend fun lockIfRequired() {
        // Flows that do not use PIN locking leave pinManager untouched.
        if (authType.isFlowUsingPinLocking()) {
            pinManager.lock()
        }
    }

    suspend fun emitWrongPinError() {
        emitCustomViewState<AuthViewState> {
            it.copy(
                errorMessage = StringResource.StringIdResource(R.string.PinLoginWrongPin),
                resetPinInput = true
            )
        }
    }

    /**
     * Chooses the string by count: 1 gets the singular text, 2 to 4 a separate plural text, and
     * every other value, including 0 and negatives, the five-and-more text; for example, 3 selects
     * PinLockDescriptionTextMinutes234.
     */
    fun getLockDescription(minutes: Int): StringResource {
        return if (minutes == 1) {
            StringResource.StringIdResource(R.string.PinLockDescriptionTextMinute, minutes)
        } else if (minutes == 2 || minutes == 3 || minutes == 4) {
            StringResource.StringIdResource(R.string.PinLockDescriptionTextMinutes234, minutes)
        } else {
            StringResource.StringIdResource(R.string.PinLockDescriptionTextMinutes5AndMore, minutes)
        }
    }

    fun onResume(showUnlockedError: Boolean = false, resetView: Boolean = false, loadingstate: Boolean = false) {
        runSuspendCatching {
            // Flows without PIN locking ignore resume entirely, so neither the lock screen nor the
            // error message is shown.
            if (!authType.isFlowUsingPinLocking()) {
                return@runSuspendCatching
            }
            // Branches on the enum position rather than named constants: ordinal 0 restarts the
            // lock-screen job without locking, 1 restarts it after lockIfRequired, and 2 acts only
            // when showUnlockedError is set; any other ordinal does nothing.
            when (pinManager.lockState.ordinal) {
                0 -> restartLockScreenJob(false)
                1 -> restartLockScreenJob(true)
                2 -> if (showUnlockedError) {
                    emitCustomViewState<AuthViewState> {
                        it.copy(
                            errorMessage = when (pinManager.remainingAttempts) {
                                1 -> StringResource.StringIdResource(R.string.PinErrorWrongPinWithOneRemainingAttempts)
                                2 -> StringResource.StringIdResource(R.string.PinErrorWrongPinWithTwoRemainingAttempts)
                                else -> StringResource.StringIdResource(R.string.PinLoginWrongPin)
                            },
                            resetPinInput = true
                        )
                    }
                }
            }
        }
    }

    fun startBiometrics() {
        if (authType.isFlowUsingBiometrics()) {
            runSuspendCatching {
                // Because && binds tighter than ||, biometrics are allowed when the PIN is
                // unlocked, or when it is locked but the lock time has run out.
                if (pinManager.lockState == PinLockState.UNLOCKED
                    || pinManager.lockState == PinLockState.LOCKED && pinManager.remainingLockTime <= 0
                ) {
                    if (biometricInteractor.isBiometricsAvailable() && biometricInteractor.isBiometricsEnabled()) {
                        emitCustomViewState<AuthViewState> { it.copy(showBiometrics = true) }
                        if (authType.isFlowUsingBiometrics()) {
                            // The old job is cancelled inside runSafely so that a failure while
                            // cancelling does not stop the new prompt from starting.
                            if (biometricsJob != null) {
                                runSafely { biometricsJob?.cancel() }
                            }
                            biometricsJob = runSuspendCatching { startBiometricAuth(this@PinLoginViewModel) }
                        }
                    } else {
                        emitCustomViewState<AuthViewState> { it.copy(showBiometrics = false) }
                    }
                } else {
                    emitCustomViewState<AuthViewState> { it.copy(showBiometrics = false) }
                }
            }
        }
    }

    // Waits out the partial minute first, then refreshes the remaining minutes once per minute.
    suspend fun startLockTimer(seconds: Int) {
        if (authType.isFlowUsingPinLocking()) {
            // Example: 150 seconds waits 30 s with remaining 2, then after each minute shows the
            // text for 1 and then 0 minutes, and the loop ends after 150 s in all.
            delay((seconds % 60) * 1000L)
            var remaining = seconds / 60
            while (remaining >= 1) {
                delay((1 * 60) * 1000L)
                val minutes = remaining
                emitCustomViewState<AuthViewState> {
                    it.copy(
                        lockScreenData = LockScreenData(
                            isLocked = true,
                            description = getLockDescription(minutes - 1)
                        )
                    )
                }
                remaining = minutes - 1
            }
            // The finish event goes out before the state that hides the lock screen.
            emitCustomEvent(PinAuthEvent.LockTimerFinished)
            emitCustomViewState<AuthViewState> {
                // Biometrics are offered again only if they are still available and enabled now
                // that the lock has ended.
                it.copy(
                    showBiometrics = biometricInteractor.isBiometricsAvailable() && biometricInteractor.isBiometricsEnabled(),
                    lockScreenData = LockScreenData(isLocked = false)
                )
            }
        }
    }
}
