/*
 * Reads the onboarding screen's one required argument, an AuthType stored under "authType", back
 * out of a Bundle. fromBundle never falls back to a default. A missing key or a null value throws
 * IllegalArgumentException, and an AuthType that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package app.flows.serverimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.auth.AuthType

data class ImportOnBoardingFragmentArgs(
    val authType: AuthType
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportOnBoardingFragmentArgs {
            // The class loader is set first so that a Parcelable value can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(ImportOnBoardingFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("authType")) {
                if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                    val authType = bundle.get("authType") as AuthType?
                    if (authType == null) {
                        throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
                    }
                    return ImportOnBoardingFragmentArgs(authType)
                } else {
                    throw UnsupportedOperationException(AuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
