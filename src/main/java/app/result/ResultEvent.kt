/*
 * Events of the result screen: four requests without data, each a single object, and a
 * verification outcome that carries its boolean value.
 */
package app.result

import app.ui.base.ActionMarker

/**
 * One-time events of the result screen.
 */
sealed class ResultEvent : ActionMarker {
    object BackRequested : ResultEvent()
    object RetryRequested : ResultEvent()
    object ScanAgainRequested : ResultEvent()
    object DetailsRequested : ResultEvent()
    data class VerificationResult(val value: Boolean) : ResultEvent()
}
