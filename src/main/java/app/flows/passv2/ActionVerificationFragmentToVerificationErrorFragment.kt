/*
 * Builds the Bundle for going from the verification screen to its error screen. It stores the
 * certificate and three text resources under "certificate", "toolbarTitle", "title" and "body",
 * the same keys VerificationErrorFragmentArgs.fromBundle reads back. Each value is stored as
 * Parcelable if its declared class implements that interface, otherwise as Serializable, and
 * otherwise the call throws UnsupportedOperationException. The checks look at declared classes,
 * not at runtime values, so every call takes the same branch for a given field.
 */
package app.flows.passv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * All four values are non-null, which matches fromBundle's rejection of any missing or null key.
 */
data class ActionVerificationFragmentToVerificationErrorFragment(val certificate: DbCertificateData, val toolbarTitle: StringResource, val title: StringResource, val body: StringResource) : NavDirections {
    override fun getActionId(): Int = R.id.action_verificationFragment_to_verificationErrorFragment

    /**
     * Each cast runs only inside the branch whose reflective check has confirmed that the declared
     * class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is always stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                result.putParcelable("certificate", this.certificate as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
                result.putSerializable("certificate", this.certificate as Serializable)
            } else {
                throw UnsupportedOperationException(DbCertificateData::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            // toolbarTitle, title and body share the StringResource type, so all three take the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putParcelable("toolbarTitle", this.toolbarTitle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putSerializable("toolbarTitle", this.toolbarTitle as Serializable)
            } else {
                throw UnsupportedOperationException(StringResource::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putParcelable("title", this.title as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putSerializable("title", this.title as Serializable)
            } else {
                throw UnsupportedOperationException(StringResource::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putParcelable("body", this.body as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                result.putSerializable("body", this.body as Serializable)
            } else {
                throw UnsupportedOperationException(StringResource::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            return result
        }
}
