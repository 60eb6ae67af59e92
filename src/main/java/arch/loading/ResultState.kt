package arch.loading

typealias ResultState = app.ui.base.LoadingState.ResultState
