/*
 * Lets this package name the log registry type as Logging.
 */
package app.core.logging

typealias Logging = app.logging.LogRegistry
