/*
 * Exposes the app's UI loading state type under this package's name.
 */
package lib.common.arch.business

typealias LoadingState = app.ui.base.LoadingState
