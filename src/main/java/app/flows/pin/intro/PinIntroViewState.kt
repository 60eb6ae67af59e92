/*
 * Immutable PIN intro screen state; PinIntroViewState() has no language name and the chooser flag
 * off, because both fields have defaults.
 */
package app.flows.pin.intro

import sk.it.utils.StringResource

data class PinIntroViewState(
    val currentLanguage: StringResource? = null,
    val showLanguageChooser: Boolean = false
) {
    override fun toString(): String =
        "BasePinIntroAndSuccessViewState(currentLanguage=$currentLanguage, showLanguageChooser=$showLanguageChooser)"
}
