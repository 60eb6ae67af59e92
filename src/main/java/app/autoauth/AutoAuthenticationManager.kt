/*
 * Shows the PIN login screen with the AUTO_LOGIN auth type once the user has been inactive for
 * longer than the configured maximum. Interactions are emitted into a shared flow, and its
 * collector throttles them with a 500 ms window before storing a last-update timestamp in
 * TrustSettings. A repeating job, started by startMonitoring, compares the current time with that
 * timestamp every periodicCheckingTime milliseconds. The authShown flag, exposed by both
 * getLogoutFlag and enabledFlag, decides whether a visible, non-excluded fragment is checked.
 * startMonitoring replaces any earlier job, and stopMonitoring cancels it.
 */
package app.autoauth

import app.core.base.managers.activities.AppActivityManager
import app.ui.base.BaseNavActivity
import app.core.common.LogRegistry
import app.trust.settings.TrustSettings
import app.navigation.PinLoginFragmentAction
import app.shared.coroutines.flow.throttleFirst
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sk.it.app.base.MainActivityMobileCert
import sk.it.app.flows.pin.auth.AuthType
import sk.it.greenpass.R
import timber.log.Timber

class AutoAuthenticationManager(
    private val autoAuthConfig: AutoAuthenticationConfigProvider,
    private val appPreferences: TrustSettings,
    private val activityManager: AppActivityManager
) : AutoAuthManager {
    /**
     * The monitoring loop; null until startMonitoring first runs, and cancelling does not set it
     * back to null.
     */
    private var interactionJob: Job? = null
    /**
     * Read once at construction, so later config changes do not alter the loop period.
     */
    private val LOGOUT_TIMEOUT_MILLIS: Long = autoAuthConfig.getConfig().periodicCheckingTime
    /**
     * May be null; in that case the fragment branch never asks for a timeout check.
     */
    private val excludedFragments = autoAuthConfig.getConfig().listOfExcludedFragments
    /**
     * Has no replay and no extra buffer, so emit suspends until the collector takes the value; for
     * this reason each emit runs in its own coroutine.
     */
    private val interactionFlow = MutableSharedFlow<Unit>(onBufferOverflow = BufferOverflow.SUSPEND)
    private val authShown = AtomicBoolean(false)

    init {
        // This collector runs in a scope nothing owns, so it lasts as long as the process.
        CoroutineScope(Dispatchers.IO).launch {
            interactionFlow
                .throttleFirst(500L)
                .collect {
                    // Update last user interaction timestamp
                    appPreferences.setLastUpdateTime(System.currentTimeMillis())
                }
        }
    }

    override fun startMonitoring() {
        // Cancelling first means repeated calls never leave two loops running.
        interactionJob?.cancel(CancellationException("Canceled checking user interaction..."))
        interactionJob = CoroutineScope(Dispatchers.IO).launch {
            // Ends only through cancellation, which takes effect at the delay.
            while (true) {
                var shouldCheckTimeout = false
                val activity = activityManager.getCurrentActivity() as? MainActivityMobileCert
                // Topmost visible fragment inside the primary navigation fragment
                val currentFragment = activity?.supportFragmentManager?.primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }
                // With no MainActivityMobileCert, or no visible child fragment, the timeout is
                // always checked.
                if (currentFragment == null) {
                    shouldCheckTimeout = true
                } else {
                    // Needs a non-null exclusion list, a fragment class not in it, and authShown
                    // true; a null list gives null == false, which is false.
                    if (excludedFragments?.any { it == currentFragment.javaClass } == false && authShown.get()) {
                        shouldCheckTimeout = true
                    }
                }

                if (shouldCheckTimeout) {
                    // Tree count is read under the list's lock before each log message; the value is unused
                    Timber.treeCount
                    LogRegistry.logRouter?.log { "Checking autologout on current screen" }
                    // For example, a last update 300000 ms ago with maxUserInactivityTime 300000
                    // gives diff 300000, which is >= the limit, so the screen is shown.
                    val diff = System.currentTimeMillis() - appPreferences.getLastUpdateTime()
                    if (diff >= autoAuthConfig.getConfig().maxUserInactivityTime) {
                        Timber.treeCount
                        LogRegistry.logRouter?.log { "User inactive, showing auth screen..." }
                        // The timestamp is not refreshed here, so the next tick checks against the
                        // same old value.
                        showAuthenticationScreen()
                    } else {
                        Timber.treeCount
                        LogRegistry.logRouter?.log { "User active, not showing auth screen..." }
                    }
                } else {
                    Timber.treeCount
                    LogRegistry.logRouter?.log { "Not checking autologout on current screen" }
                    // Emits an interaction so the timestamp is refreshed, which means time spent
                    // on screens that are not checked never counts as inactivity.
                    onAppBackgrounded()
                }

                delay(LOGOUT_TIMEOUT_MILLIS)
            }
        }
    }

    override fun stopMonitoring() {
        interactionJob?.cancel(CancellationException("Canceled checking user interaction..."))
    }

    override fun onUserInteraction() {
        CoroutineScope(Dispatchers.IO).launch { interactionFlow.emit(Unit) }
    }

    override fun onAppBackgrounded() {
        CoroutineScope(Dispatchers.IO).launch {
            // True after any startMonitoring call, even one that was later stopped.
            if (interactionJob != null) {
                interactionFlow.emit(Unit)
            }
        }
    }

    override fun getLogoutFlag(): AtomicBoolean = authShown

    override fun start() = startMonitoring()

    override fun stop() = stopMonitoring()

    override fun resetTimer() = onUserInteraction()

    /**
     * Writes the timestamp directly and skips the throttle.
     */
    override fun initialize() = appPreferences.setLastUpdateTime(System.currentTimeMillis())

    override val enabledFlag: AtomicBoolean get() = getLogoutFlag()

    override fun retry() = reset()

    /**
     * Navigates at once, whatever the inactivity time.
     */
    override fun reset() {
        showAuthenticationScreen()
    }

    private fun showAuthenticationScreen() {
        CoroutineScope(Dispatchers.Main).launch {
            // If no matching activity is found, it waits one second and looks once more; if there
            // is still none, nothing happens.
            if ((activityManager.getCurrentActivity() as? MainActivityMobileCert) == null) delay(1000)
            val act = (activityManager.getCurrentActivity() as? MainActivityMobileCert)
            act?.navigate(
                PinLoginFragmentAction(
                    authType = AuthType.AUTO_LOGIN,
                ),
                BaseNavActivity.NavTransition.SiblingTransition,
                null,
                true,
                R.id.greenpass_navigation
            )
        }
    }
}
