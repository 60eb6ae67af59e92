/*
 * Navigation directions for the global action to the PIN login fragment. They carry authType,
 * which defaults to APP_LOGIN, and an optional title, and pack both into a Bundle under the keys
 * "authType" and "title". Equality and hashing cover both values, so two directions with the same
 * arguments compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.app.flows.pin.auth.AuthType

class PinLoginFragmentAction(
  val authType: AuthType =
    AuthType.APP_LOGIN,
  val title: sk.it.utils.StringResource? = null
) : NavDirections {
  override fun getActionId(): Int = sk.it.greenpass.R.id.action_global_pinLoginFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // Picks Parcelable or Serializable by checking the class at run time; if AuthType is neither,
    // the key is left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
      result.putParcelable("authType", this.authType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
      result.putSerializable("authType", this.authType as Serializable)
    }

    if (Parcelable::class.java.isAssignableFrom(sk.it.utils.StringResource::class.java)) {
      // A null title is still stored, as null, under the "title" key.
      result.putParcelable("title", this.title as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(sk.it.utils.StringResource::class.java)) {
      result.putSerializable("title", this.title as Serializable?)
    }

    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so a subclass instance never equals this one.
    if (other?.javaClass != javaClass) return false

    other as PinLoginFragmentAction

    if (authType != other.authType) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    var result = authType.hashCode()
    // A null title adds 0, so for example two actions with equal authType and no title hash the
    // same.
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "ActionGlobalPinLoginFragment(authType=$authType, title=$title)"
}
