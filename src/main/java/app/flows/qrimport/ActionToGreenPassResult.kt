/*
 * Describes the move from the QR import screen to the green pass result screen, carrying
 * certificates, a back-navigation flag and a source. The navigation component reads the target
 * action from getActionId and the arguments from getArguments. getArguments packs the three values
 * into a Bundle under the same keys that GreenPassResultFragmentArgs.fromBundle reads. equals and
 * hashCode cover all three values, so two directions with equal arguments compare and hash alike.
 */
package app.flows.qrimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R

public class ActionToGreenPassResult(
  public val certificates: Certificates,
  public val navigateToDashboardOnBack: Boolean,
  public val source: Source,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_qrImportFragment_to_greenPassResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The put method is chosen from the declared class Certificates, not the runtime object, and
      // Parcelable wins if both interfaces apply; if neither applies, every call throws before any
      // navigation happens.
      if (Parcelable::class.java.isAssignableFrom(Certificates::class.java)) {
        result.putParcelable("certificates", this.certificates as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
        result.putSerializable("certificates", this.certificates as Serializable)
      } else {
        throw UnsupportedOperationException(Certificates::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The reading side treats a missing key here as false.
      result.putBoolean("navigateToDashboardOnBack", this.navigateToDashboardOnBack)
      // Same declared-type dispatch as for certificates, checked after certificates, so a
      // certificates failure is reported first.
      if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(Source::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact runtime classes must match, so an instance of a subclass never equals this one.
    if (other == null || this::class != other::class) return false

    other as ActionToGreenPassResult

    if (certificates != other.certificates) return false
    if (navigateToDashboardOnBack != other.navigateToDashboardOnBack) return false
    if (source != other.source) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = certificates.hashCode()
    // With certificates hash h, flag true and source hash s, the result is 31*(31*h+1)+s, wrapping
    // on Int overflow; it uses the same fields as equals.
    result = 31 * result + (if (navigateToDashboardOnBack) 1 else 0)
    result = 31 * result + source.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionQrImportFragmentToGreenPassResultFragment(certificates=$certificates, navigateToDashboardOnBack=$navigateToDashboardOnBack, source=$source)"
}
