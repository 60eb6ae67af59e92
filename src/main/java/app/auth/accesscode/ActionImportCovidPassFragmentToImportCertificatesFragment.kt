/*
 * Navigation directions that carry the parsed Certificates to the import-certificates destination:
 * getActionId gives the navigation action, and getArguments puts the certificates in a Bundle
 * under "certificates".
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R

data class ActionImportCovidPassFragmentToImportCertificatesFragment(
    val certificates: Certificates
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importCovidPassFragment_to_importCertificatesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Certificates is stored as Parcelable if its class implements that interface, and as
            // Serializable otherwise. If it implements neither, building the Bundle throws, so
            // navigating with these directions fails at that point.
            if (Parcelable::class.java.isAssignableFrom(Certificates::class.java)) {
                result.putParcelable("certificates", this.certificates as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
                result.putSerializable("certificates", this.certificates as Serializable)
            } else {
                throw UnsupportedOperationException(Certificates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
