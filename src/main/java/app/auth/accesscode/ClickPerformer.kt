package app.auth.accesscode

import app.ui.binding.ErrorFieldBinding

/**
 * Performs a click on the binding's button.
 */
internal object ClickPerformer : (ErrorFieldBinding) -> Unit {

    override fun invoke(binding: ErrorFieldBinding) {
        // performClick runs the button's click listener as if the user had tapped it.
        binding.button.performClick()
    }
}
