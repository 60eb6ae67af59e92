/*
 * Navigation directions that carry an AuthType to the import-access-code destination: getActionId
 * gives the navigation action, and getArguments packs authType into a Bundle under the key
 * "authType".
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ActionImportCovidPassFragmentToImportAccessCodeFragment(
    val authType: AuthType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importCovidPassFragment_to_importAccessCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch follows AuthType's class: Parcelable is tried first and Serializable,
            // which enums satisfy, second. Any other type throws UnsupportedOperationException
            // when the arguments are built.
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", this.authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", this.authType as Serializable)
            } else {
                throw UnsupportedOperationException(AuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
