/*
 * Describes the navigation action from the side menu to the side menu info screen, with a required
 * title and an optional body. getArguments stores both under the "title" and "body" keys, choosing
 * Parcelable or Serializable storage the same way for each.
 */
package app.flows.sidemenu

import android.os.Bundle
import android.os.Parcelable
import sk.it.greenpass.R
import sk.it.utils.StringResource
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSideMenuToSideMenuInfo(
    val title: StringResource,
    val body: StringResource?
) : NavDirections {
    override fun getActionId() = R.id.action_sideMenuFragment_to_sideMenuInfoFragment

    override fun getArguments() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            putParcelable("title", title as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            putSerializable("title", title as Serializable)
        } else {
            throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            // No else branch is needed here, because the title check above already throws for that
            // case. A null body is still stored, as a null value under "body".
            putParcelable("body", body as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            putSerializable("body", body as Serializable?)
        }
    }

    override fun toString() =
        "ActionSideMenuFragmentToSideMenuInfoFragment(title=$title, body=$body)"
}
