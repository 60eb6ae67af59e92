package sk.it.arch_android_business.design_pattern.vm

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.ActionMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Posts the event to the first registered event stream whose type the event belongs to. If no
 * such stream is registered, the event is logged and dropped.
 */
suspend fun ArchBaseViewModel<*>.emitCustomEvent(event: ActionMarker) {
    val stream = eventFlows.entries.find { (type, _) ->
        type.java.isAssignableFrom(event::class.java)
    }?.value
    if (stream == null) {
        log("EventStream for type ${event::class.java} not found\nRegistered: ${eventFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        log("Skipping one time event, stream type not found:\nregistered:$eventFlows\nemitting:${event::class}")
        return
    }
    log("Posting one time event: $event")
    // LiveData.setValue must run on the main thread, so the write switches there.
    withContext(Dispatchers.Main) {
        stream.value = event
        log(
            """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread()}
                """
        )
    }
}

/**
 * Replaces the current value of the view state stream of type T with the block's result; the
 * block gets the current state both as receiver and as argument. Nothing is emitted when no such
 * stream is registered or it holds no value yet.
 */
suspend inline fun <reified T : Any> ArchBaseViewModel<*>.emitCustomViewState(crossinline block: T.(T) -> T) {
    @Suppress("UNCHECKED_CAST")
    val stream = dataFlows.entries.find { (type, _) ->
        T::class.java.isAssignableFrom(type.java)
    }?.value as MutableLiveData<T>?
    if (stream == null) {
        log("ViewStateStream for type ${T::class.java} not found\nRegistered: ${dataFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        log("Skipping emitted state, stream type not found:\nregistered:$dataFlows\nemitting:${T::class}")
        return
    }
    withContext(Dispatchers.Main) {
        stream.value?.let { oldState ->
            val newState = oldState.block(oldState)
            log("Emitting view state: $newState")
            stream.value = newState
        }
    }
}
