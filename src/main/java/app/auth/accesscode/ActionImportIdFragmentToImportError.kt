/*
 * Navigation action to the import error destination, carrying only the AuthType in the Bundle
 * under the key "authType".
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

data class ActionImportIdFragmentToImportError(
    val authType: AuthType,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importIdFragment_to_importError
    override fun getArguments() = Bundle().apply {
        // If AuthType implements neither Parcelable nor Serializable, getArguments throws
        // UnsupportedOperationException instead of returning a Bundle without that key.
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
