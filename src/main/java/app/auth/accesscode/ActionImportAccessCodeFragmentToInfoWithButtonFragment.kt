/*
 * Describes a navigation action to the info-with-button screen, carrying a title, a body, a body
 * flag, a button title and a URL. The navigation component uses getActionId for the action and
 * getArguments for the Bundle given to the target, with each value stored under its property name.
 */
package app.auth.accesscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.greenpass.R
import sk.it.utils.StringResource

data class ActionImportAccessCodeFragmentToInfoWithButtonFragment(
    val title: StringResource,
    val body: StringResource,
    val hasBodyCdata: Boolean,
    val buttonTitle: StringResource,
    val url: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_importAccessCodeFragment_to_infoWithButtonFragment
    override fun getArguments() = Bundle().apply {
        // The branch is chosen from the declared StringResource class, not the runtime object, so
        // all three text fields take the same path: putParcelable if that class implements
        // Parcelable, otherwise putSerializable, otherwise an UnsupportedOperationException.
        when {
            Parcelable::class.java.isAssignableFrom(StringResource::class.java) ->
                putParcelable("title", title as Parcelable)
            Serializable::class.java.isAssignableFrom(StringResource::class.java) ->
                putSerializable("title", title as Serializable)
            else -> throw UnsupportedOperationException(StringResource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(StringResource::class.java) ->
                putParcelable("body", body as Parcelable)
            Serializable::class.java.isAssignableFrom(StringResource::class.java) ->
                putSerializable("body", body as Serializable)
            else -> throw UnsupportedOperationException(StringResource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans and strings go in directly; only the StringResource values need the type check.
        putBoolean("hasBodyCdata", hasBodyCdata)
        when {
            Parcelable::class.java.isAssignableFrom(StringResource::class.java) ->
                putParcelable("buttonTitle", buttonTitle as Parcelable)
            Serializable::class.java.isAssignableFrom(StringResource::class.java) ->
                putSerializable("buttonTitle", buttonTitle as Serializable)
            else -> throw UnsupportedOperationException(StringResource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("url", this@ActionImportAccessCodeFragmentToInfoWithButtonFragment.url)
    }
}
