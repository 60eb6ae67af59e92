/*
 * Navigation directions that carry a title and an optional body to the side-menu info screen.
 * getArguments packs both values into a Bundle under the keys "title" and "body", and getActionId
 * names the navigation action that uses them.
 */
package app.flows.permission

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.greenpass.R
import sk.it.utils.StringResource
import androidx.navigation.NavDirections

data class ActionPermissionToSideMenuInfo(
    val title: StringResource,
    val body: StringResource?
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.run {
            // Parcelable is checked before Serializable, so a StringResource that implements both
            // is stored as a Parcelable. If it implements neither, the title branch throws, and
            // the body is never written.
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                putParcelable("title", this@ActionPermissionToSideMenuInfo.title as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                putSerializable("title", this@ActionPermissionToSideMenuInfo.title as Serializable)
            } else {
                throw UnsupportedOperationException(StringResource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // body may be null, and the nullable casts let a null be stored under "body".
            if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
                putParcelable("body", this@ActionPermissionToSideMenuInfo.body as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                putSerializable("body", this@ActionPermissionToSideMenuInfo.body as Serializable?)
            }
        }
        return result
    }

    /**
     * This is the action ID that the navigation controller resolves for these arguments.
     */
    override fun getActionId(): Int = R.id.action_permissionFragment_to_sideMenuInfoFragment

    override fun toString(): String =
        "ActionPermissionFragmentToSideMenuInfoFragment(title=$title, body=$body)"

}
