/*
 * Makes app.logging.LogRegistry available under app.core.common.
 */
package app.core.common

typealias LogRegistry = app.logging.LogRegistry
