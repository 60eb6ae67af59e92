/*
 * Holds the navigation arguments for the auth error screen. fromBundle reads them by the same
 * rules as AuthAccessCodeFragmentArgs: authType must exist, must be non-null and must have a
 * Parcelable or Serializable type, or an exception is thrown.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.auth.AuthType

data class AuthErrorFragmentArgs(
  val authType: AuthType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthErrorFragmentArgs {
      bundle.classLoader = AuthErrorFragmentArgs::class.java.classLoader
      val __authType : AuthType?
      if (bundle.containsKey("authType")) {
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
          // The nullable cast lets null through, so the explicit check below is what enforces a
          // non-null argument.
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
      return AuthErrorFragmentArgs(__authType)
    }
  }
}
