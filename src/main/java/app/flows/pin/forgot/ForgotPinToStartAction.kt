/*
 * Navigates from the forgot PIN screen to the start screen by action id. It passes
 * registrationFlow, false by default, in the arguments Bundle under the key "registrationFlow".
 */
package app.flows.pin.forgot

import android.os.Bundle
import androidx.navigation.NavDirections
import sk.it.greenpass.R

data class ForgotPinToStartAction(
        val registrationFlow: Boolean = false
) : NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("registrationFlow", registrationFlow)
    }

    override fun getActionId(): Int = R.id.action_forgotPin_to_StartFragment

    override fun toString(): String = "ActionForgotPinToStartFragment(registrationFlow=$registrationFlow)"
}
