/*
 * Typed arguments rebuilt from a Bundle. fromBundle needs both accessCode (a String) and authType,
 * and throws IllegalArgumentException when either key is absent or holds null, because neither has
 * a default value.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.auth.AuthType

data class AuthCovidPassFragmentArgs(
    val accessCode: String,
    val authType: AuthType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthCovidPassFragmentArgs {
            // Sets the Bundle's class loader to this class's loader so that a Parcelable or
            // Serializable AuthType can be rebuilt when the Bundle is read.
            bundle.classLoader = AuthCovidPassFragmentArgs::class.java.classLoader
            val __accessCode : String?
            if (bundle.containsKey("accessCode")) {
                __accessCode = bundle.getString("accessCode")
                if (__accessCode == null) {
                    throw IllegalArgumentException("Argument \"accessCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessCode\" is missing and does not have an android:defaultValue")
            }
            val __authType : AuthType?
            if (bundle.containsKey("authType")) {
                // AuthType is read with an untyped get and a cast, so a value stored under this
                // key with a different type fails here with ClassCastException, before the null
                // check below runs.
                if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) || Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                    __authType = bundle.get("authType") as AuthType?
                } else {
                    throw UnsupportedOperationException(AuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authType == null) {
                    throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            }
            // The checks above throw on every missing or null case, so both locals are non-null
            // here and smart-cast to the constructor's non-null parameters.
            return AuthCovidPassFragmentArgs(__accessCode, __authType)
        }
    }
}
