/*
 * Holds the title and body text resources for the exceeded screen and rebuilds them from an
 * arguments Bundle. fromBundle reads "title" and then "body". It first checks that StringResource
 * can be stored in a Bundle at all. It then rejects a missing key or a null value with
 * IllegalArgumentException, so any instance it returns holds both values. equals, hashCode and
 * toString cover both fields.
 */
package app.flows.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.utils.StringResource

public class ExceededFragmentArgs(
  public val title: StringResource,
  public val body: StringResource,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ExceededFragmentArgs

    if (title != other.title) return false
    if (body != other.body) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + body.hashCode()
    return result
  }

  public override fun toString(): String =
      "ExceededFragmentArgs(title=$title, body=$body)"

  public companion object {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExceededFragmentArgs {
      // The loader is set before any read so that app classes such as StringResource can be
      // resolved when stored values are unmarshalled.
      bundle.classLoader = ExceededFragmentArgs::class.java.classLoader
      val __title : StringResource?
      if (bundle.containsKey("title")) {
        // This checks the declared type, not the stored value, so it passes or fails the same way
        // for every bundle.
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
            Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
          // The cast to a nullable type lets a stored null reach the explicit check below, while a
          // value of some other type throws ClassCastException here.
          __title = bundle.get("title") as StringResource?
        } else {
          throw UnsupportedOperationException(StringResource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Neither argument has a default, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __body : StringResource?
      if (bundle.containsKey("body")) {
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
            Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
          __body = bundle.get("body") as StringResource?
        } else {
          throw UnsupportedOperationException(StringResource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__body == null) {
          throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here because every other branch above throws.
      return ExceededFragmentArgs(__title, __body)
    }
  }
}
