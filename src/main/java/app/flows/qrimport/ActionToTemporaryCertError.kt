/*
 * Describes the move from QR import to the temporary certificate error screen, whose only argument
 * is the Source. getArguments stores it under the key "source", using putParcelable or
 * putSerializable according to Source's declared type.
 */
package app.flows.qrimport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R

public class ActionToTemporaryCertError(
  public val source: Source,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_qrImportFragment_to_temporaryCertError

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // If Source implements neither interface, every call throws UnsupportedOperationException
      // and no Bundle is produced.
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
    if (other == null || this::class != other::class) return false

    other as ActionToTemporaryCertError

    if (source != other.source) return false

    return true
  }

  public override fun hashCode(): Int {
    // Only source takes part, matching equals, which compares nothing else.
    return source.hashCode()
  }

  public override fun toString(): String =
      "ActionQrImportFragmentToTemporaryCertError(source=$source)"
}
