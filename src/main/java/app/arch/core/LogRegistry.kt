/*
 * Names the logging LogRegistry in this package; both names are one type.
 */
package app.arch.core

typealias LogRegistry = app.logging.LogRegistry
