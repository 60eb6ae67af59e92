package app.result

/**
 * One-time events of the result screen.
 */
sealed class ResultEvent {
    object BackRequested : ResultEvent()
    object RetryRequested : ResultEvent()
    object ScanAgainRequested : ResultEvent()
    object DetailsRequested : ResultEvent()
    data class VerificationResult(val value: Boolean) : ResultEvent()
}
