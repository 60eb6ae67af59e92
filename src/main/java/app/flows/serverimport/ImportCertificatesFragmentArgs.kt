/*
 * Typed navigation arguments for the import screen. They hold the certificates to import and are
 * rebuilt from a navigation Bundle by fromBundle.
 */
package app.flows.serverimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates

 data class ImportCertificatesFragmentArgs(
    val certificates: Certificates
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportCertificatesFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the app's
            // Certificates type.
            bundle.classLoader = ImportCertificatesFragmentArgs::class.java.classLoader
            val __certificates : Certificates?
            if (bundle.containsKey("certificates")) {
                // The bundle can only be read if Certificates is Parcelable or Serializable;
                // otherwise the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Certificates::class.java) ||
                        Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
                    __certificates = bundle.get("certificates") as Certificates?
                } else {
                    throw UnsupportedOperationException(Certificates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a null value both throw IllegalArgumentException, because the
                // argument is required and non-null.
                if (__certificates == null) {
                    throw IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue")
            }
            return ImportCertificatesFragmentArgs(__certificates)
        }
    }
}
