/*
 * Reads the verification screen's single certificate argument from a Bundle. It throws if the key
 * is missing, if its value is null, or if DbCertificateData is neither Parcelable nor
 * Serializable.
 */
package app.flows.passv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData

data class VerificationFragmentArgs(val certificate: DbCertificateData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            // Custom values in the Bundle are unpacked with this class's loader.
            bundle.setClassLoader(VerificationFragmentArgs::class.java.classLoader)
            val __certificate : DbCertificateData?
            if (bundle.containsKey("certificate")) {
                if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java) || Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                    // Because of the nullable cast, a stored null reaches the explicit check below
                    // rather than failing here. A non-null value of another type fails here with
                    // ClassCastException.
                    __certificate = bundle.get("certificate") as DbCertificateData?
                } else {
                    throw UnsupportedOperationException(DbCertificateData::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // Key present with a null value gives this error, while a missing key gives the
                // one below.
                if (__certificate == null) {
                    throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            return VerificationFragmentArgs(__certificate)
        }
    }
}
