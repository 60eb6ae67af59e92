package app.di

import app.arch.viewmodel.emit.ArchBaseViewModel

abstract class BaseViewModel<VIEWSTATE : Any>(
    initialState: VIEWSTATE, isLoggingEnabled: Boolean
): ArchBaseViewModel<VIEWSTATE>(initialState, isLoggingEnabled) {
    /**
     * Fixed to the constructor's initial state; later emitted states never replace it.
     */
    val viewState = initialState
}
