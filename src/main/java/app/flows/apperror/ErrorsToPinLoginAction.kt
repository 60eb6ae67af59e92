/*
 * Describes navigation from the errors screen to the PIN login screen, with authType defaulting to
 * APP_LOGIN and an optional title. getArguments stores each value as Parcelable when its type
 * implements Parcelable, otherwise as Serializable. Unlike the access-code actions, a type that is
 * neither is left out of the bundle instead of causing an exception.
 */
package app.flows.apperror

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.pin.auth.AuthType
import sk.it.greenpass.R
import sk.it.utils.StringResource

data class ErrorsToPinLoginAction(
        val authType: AuthType = sk.it.app.flows.pin.auth.AuthType.APP_LOGIN,
        val title: StringResource? = null
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_greenPassErrorsFragment_to_pinLoginFragment

    @SuppressLint("RestrictedApi")
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", this.authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", this.authType as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                // The nullable cast lets a null title be stored under the key as null.
                result.putParcelable("title", this.title as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putSerializable("title", this.title as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "ActionGreenPassErrorsFragmentToPinLoginFragment(authType=$authType, title=$title)"
}
