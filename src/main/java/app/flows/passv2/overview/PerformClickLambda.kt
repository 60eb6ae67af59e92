/*
 * Simulates a user tap on the detail screen binding's button.
 */
package app.flows.passv2.overview

import app.ui.binding.DetailScreenBinding

object PerformClickLambda : (DetailScreenBinding) -> Unit {
    override fun invoke(binding: DetailScreenBinding) {
        binding.button.performClick()
    }
}
