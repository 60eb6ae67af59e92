package app.errors

/**
 * Alias that lets this package use the logging package's LogRegistry.
 */
typealias LogRegistry = app.logging.LogRegistry
