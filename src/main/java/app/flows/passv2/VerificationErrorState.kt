package app.flows.passv2

import core.state.ActionMarker
import sk.it.utils.StringResource

/**
 * Screen state. Initial holds nothing. Error carries the three texts to show.
 */
sealed class VerificationErrorState : ActionMarker {
    object Initial : VerificationErrorState()
    data class Error(
        val toolbarTitle: StringResource,
        val title: StringResource,
        val body: StringResource
    ) : VerificationErrorState()
}
