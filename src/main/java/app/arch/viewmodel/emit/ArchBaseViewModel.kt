/*
 * Keeps two registries of LiveData for a view model, keyed by class. One holds view state and
 * starts with the initial state; the other holds one-time events and starts with a StreamHolder
 * for LoadingState. Subclasses add event types with registerEvent, and screens fetch typed streams
 * with getViewState or registeredEventStream, which cast whatever the map holds for the requested
 * class. All logging goes through log, which reaches LogRegistry.logger only when the constructor
 * flag or LoggingConfig.enabled is set.
 */
package app.arch.viewmodel.emit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.arch.core.LogRegistry
import app.arch.viewmodel.ActionMarker
import app.arch.viewmodel.LoadingState
import app.arch.viewmodel.StreamHolder
import dispatch.android.viewmodel.DispatchViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import timber.log.Timber

abstract class ArchBaseViewModel<VIEWSTATE : Any>(
    initialState: VIEWSTATE,
    private val loggingEnabled: Boolean,
) : DispatchViewModel() {

    /**
     * These maps are public, like log, because the public inline reified functions below read
     * them, and Kotlin does not let such functions touch private members.
     */
    val dataFlows: MutableMap<KClass<*>, MutableLiveData<Any>> = ConcurrentHashMap()
    val eventFlows: MutableMap<KClass<*>, MutableLiveData<ActionMarker>> = ConcurrentHashMap()

    init {
        log(
            """
                    Registering data flow for type: ${initialState::class.java.simpleName}, in: ${this::class.java.simpleName}
                """.trimIndent()
        )
        // The key is the runtime class, so an initial state that is a subclass instance is found
        // only when getViewState asks for that exact subclass.
        dataFlows[initialState::class] = MutableLiveData(initialState)

        log(
            """
                    Registering one time event for type: ${LoadingState::class.java.simpleName} in  ${this::class.java.simpleName}
                """.trimIndent()
        )
        eventFlows[LoadingState::class] = StreamHolder()
    }


    val scope: CoroutineScope
        get() = viewModelScope

    inline fun <reified T : Any> registerEvent() {
        log("Registering one time event for type: ${T::class.java.simpleName} in  ${this::class.java.simpleName}")
        // This replaces any earlier holder for T, so observers of the old stream get nothing
        // further.
        eventFlows[T::class] = StreamHolder()
    }

    /**
     * If no stream is registered for T, the lookup gives null and the non-null cast throws, so
     * register the type before asking for it.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> getViewState(): LiveData<T> = dataFlows[T::class] as LiveData<T>

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> registeredEventStream(): LiveData<T> = eventFlows[T::class] as LiveData<T>

    val viewStateStreams: MutableMap<KClass<*>, MutableLiveData<Any>>
        get() = dataFlows

    val eventStreams: MutableMap<KClass<*>, MutableLiveData<ActionMarker>>
        get() = eventFlows

    fun log(message:String){
        logExtensions(message)
    }

    private fun logExtensions(message: String) {
        if (loggingEnabled || LoggingConfig.enabled) {
            Timber.treeCount
            // The safe call means that nothing is logged while LogRegistry.logger is null, even
            // when logging is enabled.
            LogRegistry.logger?.log(LogMessage(message))
        }
    }

    class LogMessage(private val message: String) : () -> String {
        override fun invoke(): String {
            return message
        }
    }
}
