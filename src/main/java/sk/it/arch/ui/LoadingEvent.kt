package sk.it.arch.ui

/**
 * Loading state of a screen, as the screens observe it.
 */
sealed class LoadingEvent {
    data class LoadingState(val isLoading: Boolean) : LoadingEvent()
}
