/*
 * Makes the architecture LifecycleRenderer available in this package under the same name.
 */
package sk.it.lifecycle

typealias LifecycleRenderer = app.arch.core.LifecycleRenderer
