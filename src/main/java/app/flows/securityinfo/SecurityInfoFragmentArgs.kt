/*
 * Reads the security info screen's one required argument, a SecurityInfoFragmentData, from a
 * navigation Bundle and wraps it in SecurityInfoFragmentArgs.
 */
package app.flows.securityinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.app.flows.security_info_fragment.SecurityInfoFragmentData

data class SecurityInfoFragmentArgs(
  val securityInfoFragmentData: SecurityInfoFragmentData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecurityInfoFragmentArgs {
      // The class loader must be set before get so the Bundle can rebuild this app-defined class.
      bundle.setClassLoader(SecurityInfoFragmentArgs::class.java.classLoader)
      val __securityInfoFragmentData : SecurityInfoFragmentData?
      if (bundle.containsKey("securityInfoFragmentData")) {
        // This tests the declared class, not the stored value. If SecurityInfoFragmentData were
        // neither Parcelable nor Serializable, every call would throw even with the key present.
        if (Parcelable::class.java.isAssignableFrom(SecurityInfoFragmentData::class.java) ||
            Serializable::class.java.isAssignableFrom(SecurityInfoFragmentData::class.java)) {
          // get returns whatever was stored, so a value of another type fails this cast with
          // ClassCastException.
          __securityInfoFragmentData = bundle.get("securityInfoFragmentData") as
              SecurityInfoFragmentData?
        } else {
          throw UnsupportedOperationException(SecurityInfoFragmentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected apart from a missing key, so the message
        // says which case happened.
        if (__securityInfoFragmentData == null) {
          throw
              IllegalArgumentException("Argument \"securityInfoFragmentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityInfoFragmentData\" is missing and does not have an android:defaultValue")
      }
      return SecurityInfoFragmentArgs(__securityInfoFragmentData)
    }
  }
}
