package sk.it.app.flows.qr_import

import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import app.flows.qrimport.ActionToGreenPassResult
import app.flows.qrimport.ActionToTemporaryCertError
import app.ui.base.BackHandler
import app.ui.base.BaseNavActivity.NavTransition.SiblingTransition
import app.ui.base.BaseNavActivity.NavTransition.TopLevelTransition
import sk.it.greenpass.R
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.qr_reader.BaseViewModel
import sk.it.cert_core.features.result.Source

@AndroidEntryPoint
class QrImportFragment : Hilt_QrImportFragment(), BackHandler {

    /**
     * The view model is scoped to this fragment's own store and created on first access, so it is
     * dropped with the fragment.
     */
    private val viewModelDelegate = createViewModelLazy(QrReaderGreenPassViewModel::class, { viewModelStore })
    override val fragmentViewModel: BaseViewModel
        get() = viewModelDelegate.value

    override fun handleBack(): Boolean {
        // Back always goes to the dashboard as a top-level move. Returning true marks the event as
        // handled.
        navigate(ActionOnlyNavDirections(R.id.action_qrImportFragment_to_dashboardFragment), TopLevelTransition, withBack = false)
        return true
    }

    override fun onCertificateParsed(data: Certificates) {
        // The result replaces the scanner instead of stacking on it. CAMERA tells the result
        // screen where back should lead.
        navigate(ActionToGreenPassResult(data, false, source = Source.CAMERA), SiblingTransition, withBack = false)
    }

    override fun onTemporaryCertUrl(temporaryCertUrl: String) {
        navigate(ActionToTemporaryCertError(source = Source.CAMERA), SiblingTransition, withBack = false)
    }
}
