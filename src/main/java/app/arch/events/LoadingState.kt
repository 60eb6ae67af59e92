package app.arch.events

typealias LoadingState = app.ui.base.LoadingState

fun LoadingState(): LoadingState = app.ui.base.LoadingState.ResultState()
