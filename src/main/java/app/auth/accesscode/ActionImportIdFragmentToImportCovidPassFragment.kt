/*
 * Navigation action to the covid pass import screen, bundling the access code as a string and the
 * AuthType under the keys "accessCode" and "authType".
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ActionImportIdFragmentToImportCovidPassFragment(
    val accessCode: String,
    val authType: AuthType,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importIdFragment_to_importCovidPassFragment
    override fun getArguments() = Bundle().apply {
        // The access code is stored as a plain string with no check, so an empty code passes
        // through unchanged.
        putString("accessCode", this@ActionImportIdFragmentToImportCovidPassFragment.accessCode)
        // AuthType is stored with putParcelable or putSerializable, depending on which interface
        // its class implements.
        when {
            Parcelable::class.java.isAssignableFrom(AuthType::class.java) ->
                putParcelable("authType", authType as Parcelable)
            Serializable::class.java.isAssignableFrom(AuthType::class.java) ->
                putSerializable("authType", authType as Serializable)
            else -> throw UnsupportedOperationException(AuthType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
