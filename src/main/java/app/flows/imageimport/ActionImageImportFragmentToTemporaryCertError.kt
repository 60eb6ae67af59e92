/*
 * Navigation action from image import to the temporary certificate error screen, passing only the
 * source. The Bundle stores it under "source", as Parcelable when Source implements it, else as
 * Serializable. A type with neither makes getArguments throw UnsupportedOperationException.
 */
package app.flows.imageimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R

data class ActionImageImportFragmentToTemporaryCertError(val source: Source) : NavDirections {
    override fun getActionId(): Int = R.id.action_imageImportFragment_to_temporaryCertError
    override fun getArguments(): Bundle = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(Source::class.java) -> putParcelable("source", source as Parcelable)
            Serializable::class.java.isAssignableFrom(Source::class.java) -> putSerializable("source", source as Serializable)
            else -> throw UnsupportedOperationException("${Source::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
