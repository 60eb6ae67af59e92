/*
 * Makes app.lifecycle.ActivityTracker available as AppActivityManager.
 */
package app.core.base.managers.activities

typealias AppActivityManager = app.lifecycle.ActivityTracker
