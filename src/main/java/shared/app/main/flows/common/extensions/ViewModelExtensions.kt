/*
 * Launches view model work and connects renderers to its state and event streams.
 */
package shared.app.main.flows.common.extensions

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.renderDefaultEvents as renderFlowDefaultEvents
import app.ui.base.LoadingState
import kotlinx.coroutines.Job

internal fun <VM : ArchBaseViewModel<*>> VM.launchInScope(block: suspend VM.() -> Unit): Job = launchOnIo { block() }

/**
 * Looks up the state stream keyed by exactly S; without one, null goes to observeWith.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified S : Any> ArchBaseViewModel<*>.observeViewState(renderer: LifecycleRenderer, noinline onNext: (S) -> Unit) =
    observeWith(dataFlows[S::class] as LiveData<S>?, renderer, onNext)

/**
 * Takes the first event key that is E or a supertype of E, and forwards only values that are E.
 * For example, a LoadingState subclass reads the LoadingState stream and skips other values.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified E : Any> ArchBaseViewModel<*>.observeEvents(renderer: LifecycleRenderer, noinline onNext: (E) -> Unit) =
    observeWith(eventFlows.entries.firstOrNull { it.key.java.isAssignableFrom(E::class.java) }?.value as LiveData<Any>?, renderer, { if (it is E) onNext(it) })

internal fun ArchBaseViewModel<*>.renderDefaultEvents(renderer: LifecycleRenderer, onNext: (LoadingState) -> Unit) =
    renderFlowDefaultEvents(renderer, false, onNext)
