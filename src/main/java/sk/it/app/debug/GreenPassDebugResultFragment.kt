/*
 * Debug result screen that takes the certificates to show from its navigation arguments and, when
 * rescan is pressed, navigates back to the QR reader debug verification screen.
 */
package sk.it.app.debug

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R

class GreenPassDebugResultFragment : BaseResultDebugFragment() {

    private val navArgs: ResultDebugFragmentArgs by navArgs()

    /**
     * A getter, so the arguments are read only when the base class asks for them.
     */
    override val certificates: Certificates get() = navArgs.certificates

    override fun onRescanClicked() {
        navigate(ActionOnlyNavDirections(R.id.action_resultDebugFragment_to_qrReaderDebugVerificationFragment))
    }
}
