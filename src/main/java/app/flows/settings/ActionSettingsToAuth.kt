/*
 * Navigation directions from the settings screen to the auth screen, carrying an auth type and an
 * optional title. getArguments packs both into a Bundle under the keys authType and title, and
 * getActionId supplies the navigation action. equals and hashCode compare only those two values,
 * so directions built with the same arguments are equal.
 */
package app.flows.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import sk.it.app.flows.pin.auth.AuthType
import sk.it.greenpass.R
import sk.it.utils.StringResource

class ActionSettingsToAuth(
    val authType: AuthType = AuthType.APP_LOGIN,
    val title: StringResource? = null
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the value. AuthType is stored as Parcelable
        // if it implements that interface, otherwise as Serializable, and if it is neither, no
        // authType key is written.
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putParcelable("authType", this.authType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putSerializable("authType", this.authType as java.io.Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            // The nullable casts let a null title pass through as a null entry under the title
            // key.
            result.putParcelable("title", this.title as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            result.putSerializable("title", this.title as java.io.Serializable?)
        }
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_settingsFragment_to_AuthFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionSettingsToAuth

        if (authType != other.authType) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authType.hashCode()
        // Calling hashCode on a null title gives 0 under Kotlin's nullable hashCode, so a missing
        // title adds nothing to the hash.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSettingsFragmentToAuthFragment(authType=$authType, title=$title)"
    }
}
