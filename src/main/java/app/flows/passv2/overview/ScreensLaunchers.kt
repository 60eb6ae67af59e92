/*
 * Launches auto-logout, FAQ and settings work on each view model's scope by invoking the given
 * coroutine or job object inside a new coroutine, and observes auto-logout view states.
 */
package app.flows.passv2.overview

import androidx.fragment.app.Fragment
import app.faq.FaqSelectCoroutine
import app.flows.autologout.state.AutoLogoutInitCoroutine
import app.flows.autologout.state.AutoLogoutSelectJob
import app.flows.autologout.state.AutoLogoutViewState
import app.flows.autologout.state.ChangesConfirmedCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.it.app.flows.faq.FaqViewModel
import sk.it.app.flows.settings.SettingsViewModel
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel

/**
 * The three overloads differ only in argument type. Each returns the Job so that the caller can
 * cancel the work.
 */
fun AutoLogoutViewModel.launchSafely(coroutine: AutoLogoutInitCoroutine): Job = scope.launch { coroutine() }

fun AutoLogoutViewModel.launchSafely(coroutine: ChangesConfirmedCoroutine): Job = scope.launch { coroutine() }

fun AutoLogoutViewModel.launchSafely(job: AutoLogoutSelectJob): Job = scope.launch { job() }

fun FaqViewModel.launchInViewModel(coroutine: FaqSelectCoroutine): Job = scope.launch { coroutine() }

/**
 * The block is passed directly, so it runs with the launched scope as its receiver.
 */
fun SettingsViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

/**
 * Renders every auto-logout view state while the fragment's view exists.
 */
fun AutoLogoutViewModel.observeWithFragment(fragment: Fragment, render: (AutoLogoutViewState) -> Unit) =
    getViewState<AutoLogoutViewState>().observe(fragment.viewLifecycleOwner, render)
