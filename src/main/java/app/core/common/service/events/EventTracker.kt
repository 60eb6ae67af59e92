package app.core.common.service.events

/**
 * Sends app events to every registered analytics tracker.
 */
interface EventTracker {

    fun track(event: Any)
}
