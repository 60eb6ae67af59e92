/*
 * Emits the BiometricToggleEvent value once on the settings view model's event LiveData. The
 * stream is found by type in eventFlows. When nothing matches, the failure and the registered type
 * names are logged and no event is sent. Otherwise the event is set on the main dispatcher, and
 * observer and thread details are logged.
 */
package app.flows.settings

import app.flows.settings.SettingsEvent.BiometricToggleEvent
import app.ui.base.ActionMarker
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive
import sk.it.app.flows.settings.SettingsViewModel

suspend fun SettingsViewModel.toggleBiometricSettingEvent() {
    // Finds the stream registered for the event type (or one of its supertypes)
    val eventStream: MutableLiveData<ActionMarker>? =
        eventFlows.toList()
            .firstOrNull { (clazz, _) ->
                clazz.java.isAssignableFrom(BiometricToggleEvent::class.java) || clazz == BiometricToggleEvent::class
            }
            ?.second as? MutableLiveData<ActionMarker>
    
    if (eventStream == null) {
        val allTypes = eventFlows.keys.mapNotNull { it.simpleName }
        log("EventStream for type ${BiometricToggleEvent::class.java} not found\nRegistered: ${allTypes.joinToString("\n")}")
    } else {
        log("EventStream found for type ${BiometricToggleEvent::class.java.simpleName}")
    }
    // The elvis with run returns from the whole function, so none of the code below runs without a
    // stream.
    eventStream ?: run {
        log("Skipping one time event, stream type not found:\nregistered:$eventFlows\nemitting:${BiometricToggleEvent::class}")
        return
    }
    log("Posting one time event: $BiometricToggleEvent")
    // Setting LiveData.value requires the main thread, and withContext suspends the caller until
    // the value is set and logged.
    withContext(Dispatchers.Main) {
        eventStream.value = BiometricToggleEvent
        log(
            """
                    Stream info:
                    Has active observers: ${eventStream.hasActiveObservers()}
                    Has observers: ${eventStream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent()
        )
    }
    
}
