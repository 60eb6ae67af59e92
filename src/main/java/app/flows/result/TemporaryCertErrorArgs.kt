/*
 * Rebuilds the temporary certificate error screen's single argument, a Source, from a navigation
 * Bundle. It throws when the key is missing, holds null, or Source cannot travel in a Bundle.
 */
package app.flows.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.result.Source

data class TemporaryCertErrorArgs(
  val source: Source
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemporaryCertErrorArgs {
      // Setting the class loader before reading lets the Bundle unparcel Source, an app class the
      // default loader may not find.
      bundle.setClassLoader(TemporaryCertErrorArgs::class.java.classLoader)
      val __source : Source?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
            Serializable::class.java.isAssignableFrom(Source::class.java)) {
          __source = bundle.get("source") as Source?
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return TemporaryCertErrorArgs(__source)
    }
  }
}
