/*
 * Re-exports the logging registry, error handler and tree forwarder under this package.
 */
package app.base.logging

typealias LogRegistry = app.logging.LogRegistry

typealias ErrorHandler = app.logging.ErrorHandler

typealias TreeForwarder = app.logging.TreeForwarder
