/*
 * Navigation directions from settings to the start screen, carrying a single registrationFlow flag
 * that is always written to the arguments Bundle; equality and hash depend only on that flag.
 */
package app.flows.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import sk.it.greenpass.R

class ActionSettingsToStart(val registrationFlow: Boolean = false) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("registrationFlow", this.registrationFlow)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_settingsFragment_to_StartFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionSettingsToStart

        if (registrationFlow != other.registrationFlow) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, which matches equals because that also compares
        // only registrationFlow.
        return if (registrationFlow) 1 else 0
    }

    override fun toString(): String {
        return "ActionSettingsFragmentToStartFragment(registrationFlow=$registrationFlow)"
    }
}
