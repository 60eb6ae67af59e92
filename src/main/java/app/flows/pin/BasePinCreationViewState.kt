/*
 * Holds the immutable view state for PIN creation: an optional title, an optional error message
 * and a flag that shows the error, each with an empty or false default.
 */
package app.flows.pin

import sk.it.utils.StringResource

data class BasePinCreationViewState(
    val titleText: StringResource? = null,
    val errorMessage: StringResource? = null,
    val showError: Boolean = false
)
{
    /**
     * This positional constructor makes subtitle the errorMessage and isPinValid the showError
     * value, and it ignores any trailing Unit arguments.
     */
    constructor(title: StringResource?, subtitle: StringResource?, isPinValid: Boolean, vararg unused: Unit) :
        this(titleText = title, errorMessage = subtitle, showError = isPinValid)
}
