package app.core.common.service.events

/**
 * Sends app events to every registered analytics tracker.
 */
interface EventTracker {

    fun track(event: Any)

    fun postEvent(event: Any) = track(event)

    fun trackEvent(event: Any) = track(event)

    fun trackPinEvent(event: Any) = track(event)

    fun postOneTimeEvent(event: Any) = track(event)
}
