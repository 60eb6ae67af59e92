package sk.it.app.flows.passv2.overview

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.arch.viewmodel.emit.LogMessageConsumer

/**
 * Renders the view model's one-time events of type T in the renderer; nothing is observed when no
 * such event stream is registered.
 */
internal inline fun <reified T : Any> ArchBaseViewModel<*>.observeWith(
    renderer: LifecycleRenderer,
    distinct: Boolean = false,
    noinline onNext: (T) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val stream = eventFlows.entries.find { (type, _) ->
        type.java.isAssignableFrom(T::class.java) || T::class.java.isAssignableFrom(type.java)
    }?.value as LiveData<Any>?
    app.flows.passv2.overview.observeWith(stream, renderer, { if (it is T) onNext(it) }, LogMessageConsumer(this), distinct)
}
