/*
 * Describes the navigation from the pass overview screen to the pass details screen, carrying one
 * certificate. getActionId names the navigation action, and getArguments packs the certificate
 * into a Bundle under the key "certificate", which the receiving screen must read back under that
 * same key.
 */
package app.flows.passv2.overview

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.greenpass.R
import androidx.navigation.NavDirections

class ActionPassOverviewToPassDetails(
    val certificate: DbCertificateData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_passOverviewFragment_to_passDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch; Parcelable wins if the class is both.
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
        return StringBuilder("ActionPassOverviewFragmentToPassDetailsFragment").append('(')
                .append("certificate=").append(certificate)
                .append(')').toString()
    }

    override fun hashCode(): Int = certificate.hashCode()

    /**
     * Equality and hashCode depend only on certificate, so two directions with equal certificates
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ActionPassOverviewToPassDetails) {
                if (this.certificate == other.certificate) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
