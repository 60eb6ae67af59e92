/*
 * Holds the navigation arguments for a screen showing a title, a body, a button title and a URL,
 * and rebuilds them from a Bundle. fromBundle reads each key in turn and fails fast: title, body,
 * buttonTitle and url must be present and non-null, otherwise it throws IllegalArgumentException.
 * Only hasBodyCdata is optional and falls back to false. Whoever builds the Bundle must therefore
 * put every required key, under exactly these names, before navigating.
 */
package app.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import sk.it.utils.StringResource
import java.io.Serializable

data class InfoWithButtonFragmentArgs(
    val title: StringResource,
    val body: StringResource,
    val hasBodyCdata: Boolean,
    val buttonTitle: StringResource,
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoWithButtonFragmentArgs {
            // Sets the class loader first so the StringResource values stored in the bundle can be
            // unmarshalled when read.
            bundle.classLoader = InfoWithButtonFragmentArgs::class.java.classLoader
            val __title: StringResource
            if (bundle.containsKey("title")) {
                // Checks that StringResource can live in a Bundle at all; if it is neither
                // Parcelable nor Serializable, reading fails with UnsupportedOperationException
                // even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    // A key that is present but holds null is rejected rather than defaulted.
                    __title = bundle.get("title") as StringResource?
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default for title, so a missing key is a hard error.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __body: StringResource
            if (bundle.containsKey("body")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    // Same rule as title: a null body is rejected.
                    __body = bundle.get("body") as StringResource?
                        ?: throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other arguments, hasBodyCdata is optional.
            val __hasBodyCdata: Boolean
            if (bundle.containsKey("hasBodyCdata")) {
                __hasBodyCdata = bundle.getBoolean("hasBodyCdata")
            } else {
                // A missing key silently becomes false instead of throwing.
                __hasBodyCdata = false
            }
            val __buttonTitle: StringResource
            if (bundle.containsKey("buttonTitle")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    // A null buttonTitle is rejected, just as for title and body.
                    __buttonTitle = bundle.get("buttonTitle") as StringResource?
                        ?: throw IllegalArgumentException("Argument \"buttonTitle\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StringResource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buttonTitle\" is missing and does not have an android:defaultValue")
            }
            val __url: String
            if (bundle.containsKey("url")) {
                // getString returns null for a stored null, and that case is rejected just like a
                // missing key; the text itself is not checked as a URL.
                __url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so their order must match the constructor: title,
            // body, hasBodyCdata, buttonTitle, url.
            return InfoWithButtonFragmentArgs(__title, __body, __hasBodyCdata, __buttonTitle, __url)
        }
    }
}
