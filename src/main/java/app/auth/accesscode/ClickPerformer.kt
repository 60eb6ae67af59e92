package app.auth.accesscode

import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding

/**
 * Performs a click on the binding's button.
 */
internal object ClickPerformer : (FragmentImportIdOrCovidpassBinding) -> Unit {

    override fun invoke(binding: ErrorFieldBinding) {
        // performClick runs the button's click listener as if the user had tapped it.
        binding.btnNext.performClick()
    }
}
