/*
 * Describes the navigation from the pass overview screen to the verification screen with one
 * certificate. getActionId supplies the action id, and getArguments stores the certificate under
 * "certificate", choosing Parcelable or Serializable storage from the certificate's class.
 */
package app.flows.passv2.overview

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.greenpass.R
import androidx.navigation.NavDirections

class ActionPassOverviewToVerification(
    val certificate: DbCertificateData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_passOverviewFragment_to_verificationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // If the class is neither Parcelable nor Serializable, the exception is thrown on every
        // call, before any navigation uses the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putParcelable("certificate", this.certificate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putSerializable("certificate", this.certificate as Serializable)
        } else {
            throw UnsupportedOperationException(DbCertificateData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String {
        return StringBuilder("ActionPassOverviewFragmentToVerificationFragment").append('(')
                .append("certificate=").append(certificate)
                .append(')').toString()
    }

    override fun hashCode(): Int = certificate.hashCode()

    /**
     * The reference check returns true at once. Otherwise the result is true only for another
     * ActionPassOverviewToVerification whose certificate is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ActionPassOverviewToVerification) {
                if (this.certificate == other.certificate) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
