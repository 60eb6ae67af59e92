/*
 * Describes whether to show the lock screen, whether to offer a forgot-password button and which
 * error text to display.
 */
package app.flows.pin.auth

import sk.it.utils.StringResource

data class LockScreenData(
    val show: Boolean,
    val showForgotPwdButton: Boolean = false,
    val errorText: StringResource? = null
)
{
    /**
     * This constructor maps isLocked to show and description to errorText, and it always leaves
     * showForgotPwdButton false.
     */
    constructor(isLocked: Boolean, description: StringResource? = null) : this(show = isLocked, errorText = description)
}
