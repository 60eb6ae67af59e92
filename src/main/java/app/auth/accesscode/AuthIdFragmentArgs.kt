/*
 * Holds the access code and the AuthType that a screen receives as navigation arguments, rebuilt
 * from a Bundle by fromBundle. Both values are required and non-null: fromBundle throws
 * IllegalArgumentException when a key is absent or maps to null, so callers get either a complete
 * object or an exception.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.auth.AuthType

data class AuthIdFragmentArgs(
    val accessCode: String,
    val authType: AuthType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthIdFragmentArgs {
            // Setting the class loader before reading lets the Bundle unmarshal app classes such
            // as AuthType.
            bundle.setClassLoader(AuthIdFragmentArgs::class.java.classLoader)
            return AuthIdFragmentArgs(
                if(bundle.containsKey("accessCode")) {
                    bundle.getString("accessCode") ?: throw IllegalArgumentException(
                        "Argument \"accessCode\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"accessCode\" is missing and does not have an android:defaultValue",
                    )
                },
                if(bundle.containsKey("authType")) {
                    // Both interface checks are made against the class, and if either holds, the
                    // stored value is cast to AuthType?, so a value of another type fails with
                    // ClassCastException rather than IllegalArgumentException.
                    when {
                        Parcelable::class.java.isAssignableFrom(AuthType::class.java) or
                                Serializable::class.java.isAssignableFrom(AuthType::class.java) ->
                            bundle["authType"] as AuthType?
                        else -> throw UnsupportedOperationException(AuthType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    } ?: throw IllegalArgumentException(
                        "Argument \"authType\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"authType\" is missing and does not have an android:defaultValue",
                    )
                },
            )
        }
    }
}
