/*
 * Holds the single required argument of the pass details screen, a DbCertificateData, and rebuilds
 * it from a Bundle under the key "certificate". fromBundle throws an exception instead of
 * returning null in three cases: the key is missing, the class cannot be stored in a bundle, or
 * the stored value is null.
 */
package app.flows.passv2.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData

data class PassDetailsFragmentArgs(val certificate: DbCertificateData) : NavArgs {
    /**
     * Exposes the same certificate as a plain JVM field for callers outside Kotlin.
     */
    @JvmField
    val dbCertificateData: DbCertificateData = certificate

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): PassDetailsFragmentArgs {
            // Sets the bundle's class loader to the app's class loader so the certificate class
            // can be unmarshalled.
            bundle.classLoader = PassDetailsFragmentArgs::class.java.classLoader
            val __certificate: DbCertificateData?
            if (bundle.containsKey("certificate")) {
                // The same lookup with bundle.get serves both the Parcelable and the Serializable
                // case.
                if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java) || Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                    __certificate = bundle.get("certificate") as DbCertificateData?
                } else {
                    throw UnsupportedOperationException(DbCertificateData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            if (__certificate == null) {
                throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.")
            }
            return PassDetailsFragmentArgs(__certificate)
        }
    }
}
