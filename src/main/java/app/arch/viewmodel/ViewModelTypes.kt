/*
 * Re-exports the base UI action, loading and stream types under this package.
 */
package app.arch.viewmodel

typealias ActionMarker = app.ui.base.ActionMarker

typealias LoadingState = app.ui.base.LoadingState

typealias StreamHolder<T> = app.ui.base.StreamHolder<T>
