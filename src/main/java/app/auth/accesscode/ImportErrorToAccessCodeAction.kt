/*
 * Describes navigation from the import error screen back to the access-code screen, carrying only
 * authType. getArguments writes it under the "authType" key that
 * AuthAccessCodeFragmentArgs.fromBundle reads, so the two keys must stay in sync.
 */
package app.auth.accesscode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ImportErrorToAccessCodeAction(
        val authType: AuthType
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_importError_to_importAccessCodeFragment

        @SuppressLint("RestrictedApi")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable takes precedence over Serializable; a type that is neither makes this
            // throw UnsupportedOperationException.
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

    override fun toString(): String =
        "ActionImportErrorToImportAccessCodeFragment(authType=$authType)"
}
