/*
 * Sends a PIN-related analytics event straight to the tracker.
 */
package app.flows.passv2.overview

import app.core.common.service.events.EventTracker

internal fun EventTracker.trackPinEvent(event: Any) = track(event)
