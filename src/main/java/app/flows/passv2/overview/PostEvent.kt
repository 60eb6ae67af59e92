package app.flows.passv2.overview

import app.core.common.service.events.EventTracker

/** Hands a tracking event to every registered tracker. */
fun EventTracker.postEvent(event: Any) = track(event)
