/*
 * Describes the navigation action from the side menu to the info-with-button screen, carrying the
 * title, body, button title, a CDATA flag and a URL. getArguments packs each StringResource field
 * according to the interfaces the StringResource class implements, checked at runtime. If it
 * implements neither Parcelable nor Serializable, building the arguments throws
 * UnsupportedOperationException at the first field.
 */
package app.flows.sidemenu

import android.os.Bundle
import android.os.Parcelable
import sk.it.greenpass.R
import sk.it.utils.StringResource
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSideMenuToInfoWithButton(
    val title: StringResource,
    val body: StringResource,
    val hasBodyCdata: Boolean,
    val buttonTitle: StringResource,
    val url: String
) : NavDirections {
    /**
     * The action id must match an action in the navigation graph, or navigating with these
     * directions fails.
     */
    override fun getActionId() = R.id.action_sideMenuFragment_to_infoWithButtonFragment

    override fun getArguments() = Bundle().apply {
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            putParcelable("title", title as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            putSerializable("title", title as Serializable)
        } else {
            throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            putParcelable("body", body as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            putSerializable("body", body as Serializable)
        } else {
            throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Boolean and String values go into the bundle directly and need no interface check.
        putBoolean("hasBodyCdata", hasBodyCdata)
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            putParcelable("buttonTitle", buttonTitle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            putSerializable("buttonTitle", buttonTitle as Serializable)
        } else {
            throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("url", url)
    }

    /**
     * Reports a name that differs from the class name.
     */
    override fun toString() =
        "ActionSideMenuFragmentToInfoWithButtonFragment(title=$title, body=$body, hasBodyCdata=$hasBodyCdata, buttonTitle=$buttonTitle, url=$url)"
}
