/*
 * Makes the lifecycle activity tracker available under this package name, as the same type.
 */
package app.lib.arch.core.activity

typealias ActivityTracker = app.lifecycle.ActivityTracker
