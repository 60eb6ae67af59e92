package app.flows.passv2.overview

import app.core.common.service.events.EventTracker

/**
 * Posts an analytics event through the tracker.
 */
fun EventTracker.postEvent(event: Any) = track(event)
