/*
 * Observes a view-model stream chosen by type. It uses the first dataFlows entry whose key is S or
 * a subtype of S, or the first eventFlows entry whose key is E or a supertype of E.
 */
package app.flows.passv2.overview

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel

/**
 * When nothing matches, null is passed to observeWith. singleEvent is forwarded as distinct.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified S : Any> ArchBaseViewModel<*>.observeWithFragment(renderer: LifecycleRenderer, singleEvent: Boolean, noinline onNext: (S) -> Unit) =
    observeWith(dataFlows.entries.firstOrNull { S::class.java.isAssignableFrom(it.key.java) }?.value as LiveData<S>?, renderer, onNext, distinct = singleEvent)

@Suppress("UNCHECKED_CAST")
internal inline fun <reified E : Any> ArchBaseViewModel<*>.observeWith(renderer: LifecycleRenderer, singleEvent: Boolean, noinline onNext: (E) -> Unit) =
    observeWith(eventFlows.entries.firstOrNull { it.key.java.isAssignableFrom(E::class.java) }?.value as LiveData<E>?, renderer, onNext, distinct = singleEvent)
