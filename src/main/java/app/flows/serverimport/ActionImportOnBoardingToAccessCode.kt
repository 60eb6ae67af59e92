/*
 * Describes one navigation action that carries an AuthType to the access-code screen. The
 * navigation component reads its action id and argument Bundle, where the value is stored under
 * the key "authType" as Parcelable or Serializable, depending on what AuthType implements.
 * Equality and hash depend only on authType, so two actions with the same value compare equal.
 */
package app.flows.serverimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

class ActionImportOnBoardingToAccessCode( val authType: AuthType) : NavDirections {
    override fun getActionId(): Int = R.id.action_importOnBoardingFragment_to_importAccessCodeFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the class, not on the instance, so if AuthType implements
            // neither interface every call throws.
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

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is ActionImportOnBoardingToAccessCode && this.authType == other.authType)
    }

    override fun hashCode(): Int {
        return this.authType.hashCode()
    }

    override fun toString(): String {
        return "ActionImportOnBoardingFragmentToImportAccessCodeFragment(authType=${this.authType})"
    }
}
