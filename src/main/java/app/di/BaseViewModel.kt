package app.di

import app.arch.viewmodel.emit.ArchBaseViewModel

abstract class BaseViewModel<VIEWSTATE : Any>(
    initialState: VIEWSTATE, isLoggingEnabled: Boolean
): ArchBaseViewModel<VIEWSTATE>(initialState, isLoggingEnabled) {
    private val viewStateType = initialState::class

    /**
     * The current state: the value of the stream registered for the initial state's type.
     */
    @Suppress("UNCHECKED_CAST")
    val viewState: VIEWSTATE
        get() = dataFlows[viewStateType]?.value as VIEWSTATE
}
