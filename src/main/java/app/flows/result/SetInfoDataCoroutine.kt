/*
 * Writes a new ExceededViewState into a stream held in the view model's dataFlows map. The map's
 * entries are scanned in order, and the first whose key class matches is taken and cast to
 * MutableLiveData. The new state is built only from the arguments. The write is switched onto the
 * main dispatcher, with log lines at each step describing what was found.
 */
package app.flows.result

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.result.ExceededViewModel
import sk.it.utils.StringResource

/**
 * Replaces the state in the stream registered for [ExceededViewState] with one holding
 * the given [title] and [body].
 *
 * Nothing is emitted when no such stream is registered or the stream has no previous value.
 */
suspend fun ExceededViewModel.setInfoData(title: StringResource, body: StringResource) {
    @Suppress("UNCHECKED_CAST")
    val stream = (dataFlows
        .toList()
        .firstOrNull { it.first.java.isAssignableFrom(ExceededViewState::class.java) || it.first == ExceededViewState::class }
        ?.second as? MutableLiveData<ExceededViewState>)
        .also {
            when (it) {
                null -> log("ViewStateStream for type ${ExceededViewState::class.java.canonicalName} not found\nRegistered: ${dataFlows.entries.mapNotNull { it.key.qualifiedName }.joinToString("\n")}")
                else -> log("ViewStateStream found for type ${ExceededViewState::class.java.simpleName}")
            }
        }
    if (stream == null) {
        log("Skipping emitted state, stream type not found:\nregistered:$dataFlows\n${ExceededViewState::class.java}}")
        return
    }

    val previousState = stream.value
    if (previousState == null) {
        log("Stream have no previous value for type ${ExceededViewState::class.java.simpleName}")
        return
    }

    // The previous state is only logged; no field of it is carried over.
    val state = ExceededViewState(title, body)


    val logMsg = "Previous state: $previousState \nNew state:$state"
    log(logMsg)
    // LiveData's value setter requires the main thread; Main.immediate runs the block at once when
    // the caller is already there instead of re-dispatching.
    withContext(
        context = Dispatchers.Main.immediate,
    ) {
            stream.value = state
            // Debug output of the stream and coroutine state after emitting
            log("\n                    Stream info:" +
                    "\n                    Has active observers: ${stream.hasActiveObservers()}" +
                    "\n                    Has observers: ${stream.hasObservers()}" +
                    "\n                    Thread info:" +
                    "\n                    Is active: $isActive" +
                    "\n                    Thread name: ${Thread.currentThread().name}" +
                    "\n                ")
    }

}
