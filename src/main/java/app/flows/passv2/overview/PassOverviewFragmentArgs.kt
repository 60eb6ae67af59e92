/*
 * Rebuilds the overview screen's argument from a Bundle. fromBundle reads the "certificate" entry
 * and throws rather than returning an object without a certificate.
 */
package app.flows.passv2.overview

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import androidx.navigation.NavArgs

data class PassOverviewFragmentArgs(
    val certificate: DbCertificateData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassOverviewFragmentArgs {
            // The class loader is set before reading so the Bundle can resolve the certificate's
            // own class when it restores the stored value.
            bundle.classLoader = PassOverviewFragmentArgs::class.java.classLoader
            val __certificate : DbCertificateData?
            if (bundle.containsKey("certificate")) {
                if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                    __certificate = bundle.get("certificate") as DbCertificateData?
                } else {
                    throw UnsupportedOperationException(DbCertificateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always hold a certificate.
                if (__certificate == null) {
                    throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            return PassOverviewFragmentArgs(__certificate)
        }
    }
}
