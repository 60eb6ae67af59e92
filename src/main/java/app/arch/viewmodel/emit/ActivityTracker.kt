/*
 * Names the lifecycle ActivityTracker in this package; both names are one type.
 */
package app.arch.viewmodel.emit

typealias ActivityTracker = app.lifecycle.ActivityTracker
