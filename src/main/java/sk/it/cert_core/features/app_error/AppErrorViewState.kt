/*
 * Gives the app-error screen state its own name; it is the same type as MissingKeysViewState.
 */
package sk.it.cert_core.features.app_error

typealias AppErrorViewState = app.missingkeys.MissingKeysViewState
