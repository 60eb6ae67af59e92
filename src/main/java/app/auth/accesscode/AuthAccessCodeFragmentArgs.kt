/*
 * Holds the navigation argument authType for the access-code fragment and rebuilds it from a
 * Bundle. fromBundle requires the key to be present with a non-null value, and AuthType must be
 * Parcelable or Serializable; any other case throws, because no default value exists.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.auth.AuthType

/**
 * A class allowing access to the generated arguments through a safe-api
 */


data class AuthAccessCodeFragmentArgs(
        val authType: AuthType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthAccessCodeFragmentArgs {
            // The class loader is set first so that the bundle can recreate an app-defined
            // Parcelable or Serializable AuthType.
            bundle.classLoader = AuthAccessCodeFragmentArgs::class.java.classLoader
            val __authType : AuthType?
            if (bundle.containsKey("authType")) {
                if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                    __authType = bundle.get("authType") as AuthType?
                } else {
                    throw UnsupportedOperationException(AuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null still fails here.
                if (__authType == null) {
                    throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            }
            return AuthAccessCodeFragmentArgs(__authType)
        }
    }
}
