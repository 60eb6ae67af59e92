/*
 * Names the lifecycle ActivityTracker AppActivityManager; both names are one type.
 */
package app.base.manager.activity

typealias AppActivityManager = app.lifecycle.ActivityTracker
