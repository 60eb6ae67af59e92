package sk.it.cert_core.features.start

import sk.it.cert_core.entities.AppError

/**
 * The start screen loads until the keys and configuration are checked; then it either is ready
 * to go on or holds the error to show.
 */
data class StartViewState(
    val isLoading: Boolean = true,
    val isReady: Boolean = false,
    val error: AppError? = null
)
