/*
 * Names the core LifecycleRenderer interface in this package; both names are the same type.
 */
package app.arch

typealias LifecycleRenderer = app.arch.core.LifecycleRenderer
