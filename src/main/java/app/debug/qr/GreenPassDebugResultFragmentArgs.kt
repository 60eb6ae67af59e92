/*
 * Reads the Certificates argument of the debug result fragment back out of a navigation Bundle,
 * reversing ActionQrReaderDebugVerificationFragmentToResultDebugFragment.getArguments. Each
 * failure throws: a missing key, a null value, or a Certificates type that is neither Parcelable
 * nor Serializable.
 */
package app.debug.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates

data class GreenPassDebugResultFragmentArgs(
    val certificates: Certificates
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GreenPassDebugResultFragmentArgs {
            // The bundle needs an app class loader to rebuild the stored Certificates object when
            // it is unparcelled.
            bundle.classLoader =
                GreenPassDebugResultFragmentArgs::class.java.classLoader
            val certificates: Certificates?
            if (bundle.containsKey("certificates")) {
                if (Parcelable::class.java.isAssignableFrom(Certificates::class.java) || Serializable::class.java.isAssignableFrom(
                        Certificates::class.java
                    )
                ) {
                    // The cast is checked, so a value of another type stored under this key fails
                    // with ClassCastException rather than reaching the constructor.
                    certificates = bundle["certificates"] as Certificates?
                } else {
                    throw UnsupportedOperationException(
                        Certificates::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (certificates == null) {
                    throw IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue")
            }
            return GreenPassDebugResultFragmentArgs(certificates)
        }
    }
}
