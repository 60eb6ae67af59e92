/*
 * Aliases the shared LoadingState into this package.
 */
package sk.it.arch.mvi

typealias LoadingState = app.ui.base.LoadingState
