/*
 * Rebuilds the error screen's four arguments from the Bundle written by
 * ActionVerificationFragmentToVerificationErrorFragment. Every key goes through the same three
 * checks. The key must be present, the declared type must be Parcelable or Serializable, and the
 * stored value must be non-null. Any failed check throws, so a returned instance always holds all
 * four values.
 */
package app.flows.passv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.utils.StringResource

/**
 * Each property is non-null. fromBundle is the only path here that fills them from a Bundle.
 */
data class VerificationErrorFragmentArgs(val certificate: DbCertificateData, val toolbarTitle: StringResource, val title: StringResource, val body: StringResource) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationErrorFragmentArgs {
            // The Bundle unpacks custom Parcelable or Serializable values such as
            // DbCertificateData with this class's loader.
            bundle.setClassLoader(VerificationErrorFragmentArgs::class.java.classLoader)
            // It is declared nullable because bundle.get may return null. After the null check
            // below, the compiler smart-casts it to non-null for the constructor.
            val __certificate : DbCertificateData?
            if (bundle.containsKey("certificate")) {
                // This checks the declared class, not the stored object. A value of some other
                // type under this key fails at the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java) || Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through to the
                    // explicit check below and its named message, instead of failing the cast.
                    __certificate = bundle.get("certificate") as DbCertificateData?
                } else {
                    throw UnsupportedOperationException(DbCertificateData::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // A present key holding null, such as "certificate" mapped to null, gets this
                // message. A missing key gets the message below instead.
                if (__certificate == null) {
                    throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            // The three StringResource arguments repeat the certificate's checks in the same
            // order. The first one that fails decides which exception is thrown.
            val __toolbarTitle : StringResource?
            if (bundle.containsKey("toolbarTitle")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) || Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    __toolbarTitle = bundle.get("toolbarTitle") as StringResource?
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                if (__toolbarTitle == null) {
                    throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            val __title : StringResource?
            if (bundle.containsKey("title")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) || Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    __title = bundle.get("title") as StringResource?
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __body : StringResource?
            if (bundle.containsKey("body")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) || Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    __body = bundle.get("body") as StringResource?
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                if (__body == null) {
                    throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            // All four locals have been checked non-null by this point, so the constructor
            // receives non-null values.
            return VerificationErrorFragmentArgs(__certificate, __toolbarTitle, __title, __body)
        }
    }
}
