package app.core.common.service.events

/**
 * Hands each event to the trackers in registry order; a failing tracker does not stop the others.
 */
class EventTrackerImpl(private val registry: EventTrackerRegistry) : EventTracker {

    override fun track(event: Any) {
        registry.trackers.forEach { tracker ->
            runCatching { tracker.track(event) }
        }
    }
}
