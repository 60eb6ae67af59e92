/*
 * Describes navigation from the access-code screen to the next import screen, carrying the entered
 * access code and authType. getArguments packs accessCode as a string and authType as Parcelable
 * when AuthType implements it, otherwise as Serializable. If AuthType is neither, building the
 * arguments throws.
 */
package app.auth.accesscode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ImportAccessCodeAction(
        val accessCode: String, 
        val authType: AuthType
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_importAccessCodeFragment_to_importIdFragment

        @SuppressLint("RestrictedApi")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("accessCode", this.accessCode)
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", this.authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", this.authType as Serializable)
            } else {
                throw UnsupportedOperationException(AuthType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Returns a fixed action label in place of the data-class default, listing both fields.
     */
    override fun toString(): String =
        "ActionImportAccessCodeFragmentToImportIdFragment(accessCode=$accessCode, authType=$authType)"
}
