/*
 * Navigation action to the certificate import screen that passes one Certificates value in the
 * argument Bundle under the key "certificates".
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R

data class ActionImportIdFragmentToImportCertificatesFragment(
    val certificates: Certificates,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importIdFragment_to_importCertificatesFragment
    override fun getArguments() = Bundle().apply {
        // Parcelable is tried before Serializable, so a class implementing both is stored with
        // putParcelable; a class with neither makes getArguments throw
        // UnsupportedOperationException.
        when {
            Parcelable::class.java.isAssignableFrom(Certificates::class.java) ->
                putParcelable("certificates", certificates as Parcelable)
            Serializable::class.java.isAssignableFrom(Certificates::class.java) ->
                putSerializable("certificates", certificates as Serializable)
            else -> throw UnsupportedOperationException(Certificates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
