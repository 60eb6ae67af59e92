package app.flows.pin.forgot

import sk.it.utils.StringResource

/*
 * View state of the forgot PIN screen.
 */
data class ForgotPinViewState(
        val title: StringResource = StringResource.EmptyStringResource(),
        val body: StringResource = StringResource.EmptyStringResource(),
        val showDeactivateDialog : Boolean = false
)
