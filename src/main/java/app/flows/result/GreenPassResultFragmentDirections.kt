/*
 * Builds the navigation requests that leave the green pass result screen. One request goes to the
 * dashboard with no arguments, and two carry a title and a body StringResource. The functions at
 * the bottom are the entry points. Each returns a NavDirections whose action id picks the
 * destination and whose getArguments bundle holds the text under the keys "title" and "body",
 * which the receiving screens must read by the same names.
 */
package app.flows.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.greenpass.R
import sk.it.utils.StringResource

@Suppress("UNUSED_PARAMETER")
object GreenPassResultFragmentDirections {

  @Suppress("CAST_NEVER_SUCCEEDS")
  data class ActionToExceededFragment(
    val title: sk.it.utils.StringResource,
    val body: sk.it.utils.StringResource
  ) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = R.id.action_greenPassResultFragment_to_exceededFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not the value, so every instance takes the same
      // branch; Parcelable is chosen first when StringResource implements both.
      if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putParcelable("title", this.title as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putSerializable("title", this.title as Serializable)
      } else {
        throw UnsupportedOperationException(StringResource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putParcelable("body", this.body as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putSerializable("body", this.body as Serializable)
      } else {
        throw UnsupportedOperationException(StringResource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * The text names the full action, so logs show ActionGreenPassResultFragmentToExceededFragment
     * rather than the class name.
     */
    override fun toString(): String =
        "ActionGreenPassResultFragmentToExceededFragment(title=$title, body=$body)"
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  data class ActionToInfoFragment(
    val title: sk.it.utils.StringResource,
    val body: sk.it.utils.StringResource?
  ) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = R.id.action_greenPassResultFragment_to_infoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putParcelable("title", this.title as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putSerializable("title", this.title as Serializable)
      } else {
        throw UnsupportedOperationException(StringResource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
        // A null body is still written under "body" as a null entry. Unlike title, if
        // StringResource is neither Parcelable nor Serializable, the key is skipped instead of
        // throwing.
        result.putParcelable("body", this.body as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
        result.putSerializable("body", this.body as Serializable?)
      }
      return result
    }

    override fun toString(): String =
        "ActionGreenPassResultFragmentToInfoFragment(title=$title, body=$body)"
  }

  @JvmStatic
  fun actionToDashboard(): NavDirections =
      ActionOnlyNavDirections(R.id.action_greenPassResultFragment_to_dashboardFragment)

  /**
   * Limit-exceeded route: both texts are required here.
   */
  fun actionToLimitExceeded(title: StringResource, body: StringResource): NavDirections = ActionToExceededFragment(title, body)

  /**
   * The expired-keys route opens the info screen, so body may be null.
   */
  fun actionToExpiredKeys(title: StringResource, body: StringResource?): NavDirections = ActionToInfoFragment(title, body)
}
