/*
 * Rebuilds the side menu info screen's arguments from a Bundle. fromBundle requires a non-null
 * "title" and treats a missing "body" as null. It throws UnsupportedOperationException when
 * StringResource is neither Parcelable nor Serializable, and IllegalArgumentException when the
 * title is missing or null.
 */
package app.flows.sidemenu

import android.os.Bundle
import android.os.Parcelable
import sk.it.utils.StringResource
import androidx.navigation.NavArgs
import java.io.Serializable

data class SideMenuInfoFragmentArgs(
        val title: StringResource,
        val body:  StringResource?

)  : NavArgs {
     companion object {
          @JvmStatic
         fun fromBundle(bundle: Bundle): SideMenuInfoFragmentArgs {
             // Setting the class loader lets the bundle rebuild StringResource values from this
             // app's classes when it unparcels them.
             bundle.setClassLoader(SideMenuInfoFragmentArgs::class.java.classLoader)
             var __title : StringResource?
             if(bundle.containsKey("title")) {
                 if (!Parcelable::class.java.isAssignableFrom(StringResource::class.java) &&
                         !Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                     throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                 }
                   // A value of another type under "title" makes this cast throw
                   // ClassCastException.
                   __title = bundle.get("title") as StringResource?
                 if(__title == null) {
                     throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                 }
             }else {
                 throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
             }
             var __body : StringResource?
             if(bundle.containsKey("body")) {
                 if (!Parcelable::class.java.isAssignableFrom(StringResource::class.java) &&
                         !Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                     throw UnsupportedOperationException(StringResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                 }
                   // An explicit null stored under "body" is kept as null, the same result as a
                   // missing key.
                   __body = bundle.get("body") as StringResource?
             }else {
              __body = null
             }
             // Both throw paths above leave __title non-null by this point, so the compiler
             // accepts it for the non-null parameter.
             return SideMenuInfoFragmentArgs(__title, __body)
         }
    }
}
