/*
 * Navigation arguments for the auth screen, with an AuthType that defaults to APP_LOGIN and an
 * optional title. fromBundle reads each key only when it is present, so missing keys keep their
 * defaults. It checks that each type is Parcelable or Serializable before it reads the key.
 */
package app.flows.pin.auth

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.app.flows.pin.auth.AuthType
import sk.it.utils.StringResource
import androidx.navigation.NavArgs

data class AuthFragmentArgs(
    val authType: AuthType = AuthType.APP_LOGIN,
    val title: StringResource? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            var authType: AuthType = AuthType.APP_LOGIN
            var title: StringResource? = null
            bundle.run {
                // The class loader is set so that Parcelable or Serializable values of app classes
                // can be unmarshalled from the bundle.
                bundle.setClassLoader(AuthFragmentArgs::class.java.classLoader)
                if (containsKey("authType")) {
                    if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthType::class.java)
                    ) {
                        // authType is non-null, so a key that is present but holds null throws
                        // instead of falling back to APP_LOGIN.
                        authType = (get("authType") as AuthType?) ?: throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
                    } else
                        throw UnsupportedOperationException(
                            AuthType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
                if (containsKey("title")) {
                    if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                        Serializable::class.java.isAssignableFrom(StringResource::class.java)
                    ) {
                        // title is nullable, so a stored null is accepted as it is.
                        title = (get("title") as StringResource?)
                    } else
                        throw UnsupportedOperationException(
                            StringResource::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
            return AuthFragmentArgs(authType, title)
        }
    }
}
