/*
 * Names the lifecycle ActivityTracker in this package; both names are one type.
 */
package app.base.android.common.activity

typealias ActivityTracker = app.lifecycle.ActivityTracker
