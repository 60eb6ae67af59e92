/*
 * Describes the navigation action from the pass details screen to the access code import screen,
 * and passes the chosen AuthType as a bundle argument under the key "authType".
 */
package app.flows.passv2.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ActionPassDetailsFragmentToImportAccessCodeFragment(val authType: AuthType) : NavDirections {
    override

    fun getActionId(): Int = R.id.action_passDetailsFragment_to_importAccessCodeFragment

    override

    fun getArguments(): Bundle {
        val result = Bundle()
        // The storage method depends on the AuthType class. Parcelable is checked first, so a type
        // that implements both interfaces is stored as a parcel.
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putParcelable("authType", this.authType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putSerializable("authType", this.authType as Serializable)
        } else {
            // This is thrown when AuthType is neither Parcelable nor Serializable. Because the
            // check runs inside getArguments, the error appears when arguments are requested, not
            // when the action is built.
            throw UnsupportedOperationException(AuthType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
