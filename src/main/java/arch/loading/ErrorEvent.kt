package arch.loading

typealias ErrorEvent = app.ui.base.LoadingState.ErrorEvent
