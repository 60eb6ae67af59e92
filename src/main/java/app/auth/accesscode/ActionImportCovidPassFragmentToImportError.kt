/*
 * Navigation directions to the import error destination, carrying the AuthType in a Bundle under
 * "authType" next to the navigation action ID.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ActionImportCovidPassFragmentToImportError(
    val authType: AuthType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importCovidPassFragment_to_importError

    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable wins when AuthType implements both interfaces. The key "authType" is the
            // same one AuthCovidPassFragmentArgs.fromBundle reads back.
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
