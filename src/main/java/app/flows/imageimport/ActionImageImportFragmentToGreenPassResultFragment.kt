/*
 * Navigation action from image import to the green pass result screen, carrying the parsed
 * certificates, a back-behavior flag and the source. getArguments packs them into a Bundle under
 * fixed keys. Each object goes in as Parcelable when its class implements Parcelable, else as
 * Serializable, and otherwise building the Bundle throws UnsupportedOperationException.
 */
package app.flows.imageimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R

data class ActionImageImportFragmentToGreenPassResultFragment(
    val certificates: Certificates,
    val navigateToDashboardOnBack: Boolean,
    val source: Source
) : NavDirections {
    override fun getActionId(): Int = R.id.action_imageImportFragment_to_greenPassResultFragment
    override fun getArguments(): Bundle = Bundle().apply {
        // The check is on the declared class, so the branch taken is the same for every instance,
        // and Parcelable is tried first when both apply.
        when {
            Parcelable::class.java.isAssignableFrom(Certificates::class.java) -> putParcelable("certificates", certificates as Parcelable)
            Serializable::class.java.isAssignableFrom(Certificates::class.java) -> putSerializable("certificates", certificates as Serializable)
            else -> throw UnsupportedOperationException("${Certificates::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("navigateToDashboardOnBack", navigateToDashboardOnBack)
        when {
            Parcelable::class.java.isAssignableFrom(Source::class.java) -> putParcelable("source", source as Parcelable)
            Serializable::class.java.isAssignableFrom(Source::class.java) -> putSerializable("source", source as Serializable)
            else -> throw UnsupportedOperationException("${Source::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
