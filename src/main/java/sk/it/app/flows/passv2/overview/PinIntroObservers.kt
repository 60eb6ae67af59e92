/*
 * Gives the PIN intro flow short names for launching work, observing streams and posting one-time
 * events, and each one forwards to a shared overview function. Launches go through launchOnIo and
 * return the Job so the caller can cancel them.
 */
package sk.it.app.flows.passv2.overview

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.postOneTimeEvent as postFlowOneTimeEvent
import app.flows.pin.intro.LanguageChangeCoroutine
import kotlinx.coroutines.Job

internal fun ArchBaseViewModel<*>.launchAction(action: LanguageChangeCoroutine): Job = launchOnIo { action.run() }

/**
 * observeState and observeEvent forward identically, and a null stream passes through as is; only
 * the name shows which kind of stream is passed.
 */
internal fun <T> observeState(data: LiveData<T>?, renderer: LifecycleRenderer, onNext: (T) -> Unit, logger: (String) -> Unit, distinct: Boolean) =
    observeWith(data, renderer, onNext, logger, distinct)

internal fun <T> observeEvent(data: LiveData<T>?, renderer: LifecycleRenderer, onNext: (T) -> Unit, logger: (String) -> Unit, distinct: Boolean) =
    observeWith(data, renderer, onNext, logger, distinct)

internal fun ArchBaseViewModel<*>.launchInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job = launchOnIo(block)

internal suspend fun ArchBaseViewModel<*>.postOneTimeEvent(event: app.ui.base.LoadingState) = postFlowOneTimeEvent(event)
