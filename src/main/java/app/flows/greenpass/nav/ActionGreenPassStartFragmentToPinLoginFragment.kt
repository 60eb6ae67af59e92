/*
 * Packs the pin-login destination's arguments into a Bundle under the keys "authType" and "title".
 * Each one goes in with putParcelable if its declared class implements Parcelable, otherwise with
 * putSerializable if it implements Serializable.
 */
package app.flows.greenpass.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.pin.auth.AuthType
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Both arguments have defaults, so the direction can be built with no arguments, which gives
 * APP_LOGIN and a null title.
 */
data class ActionGreenPassStartFragmentToPinLoginFragment(
    val authType:AuthType = AuthType.APP_LOGIN,val title:StringResource?=null) : NavDirections {
    override fun getActionId() = R.id.action_greenPassStartFragment_to_pinLoginFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // There is no else branch, so if neither check matches, the key is simply left out of
            // the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", this.authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", this.authType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                // A null title is still written: the Bundle holds the key "title" with a null
                // value.
                result.putParcelable("title", this.title as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putSerializable("title", this.title as Serializable?)
            }
            return result
    }
}
