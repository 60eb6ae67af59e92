/*
 * Holds the analytics trackers that events are handed to, in list order.
 */
package app.core.common.service.events

import app.core.data.service.analytics.AnalyticsTracker

class EventTrackerRegistry(val trackers: List<AnalyticsTracker>)
