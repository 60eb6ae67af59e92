/*
 * Toggles whether a stored certificate is pinned in the persisted preferences, then posts an Idle
 * event to the details screen. The event goes to the first registered LiveData stream whose key
 * class fits it, and it is set on the main dispatcher.
 */
package app.flows.passv2.details

import androidx.lifecycle.MutableLiveData
import dispatch.core.withMain
import kotlinx.coroutines.isActive
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel
import sk.it.cert_core.entities.preferences.PinnedCertificates

suspend fun PassDetailsViewModel.setOrUnsetAsPreselected(certificate: DbCertificateData) {
        // A pinned id is removed and an unpinned one is added, so each call flips the state.
        if (persistentAppPreferences.pinnedCertificates.ids.contains(certificate.dbId)) {
            persistentAppPreferences.pinnedCertificates = (
                persistentAppPreferences.pinnedCertificates.let { it: PinnedCertificates ->
                    val pinnedIds: MutableList<Int> = persistentAppPreferences.pinnedCertificates.ids.toMutableList()
                    pinnedIds.remove(certificate.dbId)
                    // copy keeps the other PinnedCertificates fields and replaces only ids;
                    // assigning the property writes the new value back.
                    it.copy(
                        ids = pinnedIds,
                    )
                }
            )
        } else {
            persistentAppPreferences.pinnedCertificates = (
                persistentAppPreferences.pinnedCertificates.let { it: PinnedCertificates ->
                    val pinnedIds: MutableList<Int> = persistentAppPreferences.pinnedCertificates.ids.toMutableList()
                    // This branch runs only when the id is absent, so it adds no duplicate.
                    pinnedIds.add(certificate.dbId)
                    it.copy(
                        ids = pinnedIds,
                    )
                }
            )
        }

        val event = PassDetailsSealed.Idle
        // First registered stream whose key type accepts the event
        @Suppress("UNCHECKED_CAST")
        val stream = eventFlows.entries.firstOrNull {
            // A key matches if it equals the event's class or is a supertype of it, and map order
            // decides between several matches.
            it.key.java.isAssignableFrom(event::class.java) || it.key == event::class
        }?.value as? MutableLiveData<PassDetailsSealed>

            // These logs only report the lookup; the send below checks stream again.
            if (stream == null) {
                log("EventStream for type ${event::class.java.name} not found\nRegistered: ${eventFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
            } else {
                log("EventStream found for type ${event::class.java.simpleName}")
            }

        if (stream != null) {
            log("Posting one time event: $event")
            // LiveData's value setter must run on the main thread, hence withMain.
            withMain {
                stream.value = event
                log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """)
            }
        } else {
            // The pin change above stays saved even when no stream receives the event.
            log("Skipping one time event, stream type not found:\n" +
                "registered:${eventFlows}\n" +
                "emitting:${event::class}")
        }
    }
