/*
 * Navigation action to the result debug fragment that packs a Certificates value into the argument
 * Bundle under the key "certificates", the same key GreenPassDebugResultFragmentArgs.fromBundle
 * reads back.
 */
package app.debug.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R

data class ActionQrReaderDebugVerificationFragmentToResultDebugFragment(
    val certificates: Certificates
) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrReaderDebugVerificationFragment_to_resultDebugFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable; if it implements neither, building the arguments throws instead of
        // returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(Certificates::class.java)) {
            bundle.putParcelable("certificates", certificates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
            bundle.putSerializable("certificates", certificates as Serializable)
        } else {
            throw UnsupportedOperationException(
                Certificates::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }
}
