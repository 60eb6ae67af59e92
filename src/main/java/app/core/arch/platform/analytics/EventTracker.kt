/*
 * Makes the common EventTracker available under the analytics platform package.
 */
package app.core.arch.platform.analytics

typealias EventTracker = app.core.common.service.events.EventTracker
