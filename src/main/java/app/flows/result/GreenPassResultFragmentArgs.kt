/*
 * Rebuilds the green pass result screen's arguments from a Bundle and holds them as typed values.
 * fromBundle checks the keys in a fixed order: certificates, then the flag, then source.
 * certificates and source must be present and non-null, or IllegalArgumentException is thrown.
 * navigateToDashboardOnBack falls back to false. The keys and types match those written by
 * ActionToGreenPassResult.getArguments, so a Bundle built there passes these checks.
 */
package app.flows.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source

public class GreenPassResultFragmentArgs(
  public val certificates: Certificates,
  public val navigateToDashboardOnBack: Boolean,
  public val source: Source,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as GreenPassResultFragmentArgs

    if (certificates != other.certificates) return false
    if (navigateToDashboardOnBack != other.navigateToDashboardOnBack) return false
    if (source != other.source) return false

    return true
  }

  public override fun hashCode(): Int {
    // With certificates hash h, flag false and source hash s, the result is 31*(31*h+0)+s,
    // wrapping on Int overflow; it uses the same fields as equals.
    var result = certificates.hashCode()
    result = 31 * result + (if (navigateToDashboardOnBack) 1 else 0)
    result = 31 * result + source.hashCode()
    return result
  }

  public override fun toString(): String =
      "GreenPassResultFragmentArgs(certificates=$certificates, navigateToDashboardOnBack=$navigateToDashboardOnBack, source=$source)"

  public companion object {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GreenPassResultFragmentArgs {
      // The loader is set before the first read so that app classes can be found when Certificates
      // and Source are unmarshalled.
      bundle.classLoader = GreenPassResultFragmentArgs::class.java.classLoader
      val __certificates : Certificates?
      if (bundle.containsKey("certificates")) {
        // This checks the declared class, so it either fails on every call or on none.
        if (Parcelable::class.java.isAssignableFrom(Certificates::class.java) ||
            Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
          // The nullable cast lets an explicitly stored null reach the null check below, while a
          // value of the wrong type throws ClassCastException instead.
          __certificates = bundle.get("certificates") as Certificates?
        } else {
          throw UnsupportedOperationException(Certificates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__certificates == null) {
          throw IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue")
      }
      val __navigateToDashboardOnBack : Boolean
      // This is the only optional argument: an absent key and a stored false both give false.
      if (bundle.containsKey("navigateToDashboardOnBack")) {
        __navigateToDashboardOnBack = bundle.getBoolean("navigateToDashboardOnBack")
      } else {
        __navigateToDashboardOnBack = false
      }
      val __source : Source?
      if (bundle.containsKey("source")) {
        // Source gets the same checks as certificates, and because they run later, a problem with
        // certificates is always reported first.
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
      // All three values are set and non-null here, since every failure branch throws.
      return GreenPassResultFragmentArgs(__certificates, __navigateToDashboardOnBack, __source)
    }
  }
}
