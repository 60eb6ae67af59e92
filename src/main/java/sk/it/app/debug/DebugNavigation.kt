package sk.it.app.debug

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R

/**
 * Opens the debug result screen with the scanned certificates as its argument.
 */
data class CertificatesNavDirections(val certificates: Certificates) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrReaderDebugVerificationFragment_to_resultDebugFragment

    override fun getArguments(): Bundle = Bundle().apply { putSerializable("certificates", certificates) }
}

data class ResultDebugFragmentArgs(val certificates: Certificates) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultDebugFragmentArgs {
            bundle.classLoader = ResultDebugFragmentArgs::class.java.classLoader
            return ResultDebugFragmentArgs(bundle.getSerializable("certificates") as Certificates)
        }
    }
}
