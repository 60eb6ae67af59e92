/*
 * Navigation request from the security info screen to the start screen. It always writes the
 * registrationFlow flag, false by default.
 */
package app.flows.securityinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import sk.it.greenpass.R

data class ActionSecurityInfoFragmentToStartFragment(
  val registrationFlow: Boolean = false
) : NavDirections {
  override fun getActionId(): Int = R.id.action_securityInfoFragment_to_StartFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putBoolean("registrationFlow", this.registrationFlow)
    return result
  }
}
