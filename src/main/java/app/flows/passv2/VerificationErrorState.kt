/*
 * States of the verification error screen: Initial, and Error carrying the toolbar, title and body
 * texts.
 */
package app.flows.passv2

import app.ui.base.ActionMarker
import sk.it.utils.StringResource

sealed class VerificationErrorState : ActionMarker {
    object Initial : VerificationErrorState()
    data class Error(
        val toolbarTitle: StringResource,
        val title: StringResource,
        val body: StringResource
    ) : VerificationErrorState()
}
