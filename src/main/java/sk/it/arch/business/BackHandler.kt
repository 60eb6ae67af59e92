/*
 * Aliases the shared back handler and loading state into this package.
 */
package sk.it.arch.business

typealias BackHandler = app.ui.base.BackHandler

typealias LoadingState = app.ui.base.LoadingState
