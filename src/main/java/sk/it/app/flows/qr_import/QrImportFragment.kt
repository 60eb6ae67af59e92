/*
 * Hosts the QR scanner in green-pass mode and turns each scan outcome into navigation. Reading and
 * parsing sit in the base view model it exposes, while this fragment picks where each outcome
 * leads. Every route leaves with addToBackStack = false, so the scanner is not kept under the next
 * screen.
 */
package sk.it.app.flows.qr_import

import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import sk.it.arch.business.BackHandler
import sk.it.arch.business.navigation.NavigationTransition.SiblingTransition
import sk.it.arch.business.navigation.NavigationTransition.TopLevelTransition
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.qr_reader.BaseViewModel
import sk.it.cert_core.features.result.Source

@AndroidEntryPoint
class QrImportFragment : Hilt_QrImportFragment(), BackHandler {

    /**
     * Created lazily on first access and scoped to this fragment's own ViewModelStore.
     */
    private val viewModelDelegate = createViewModelLazy(QrReaderGreenPassViewModel::class, { viewModelStore })
    override val fragmentViewModel: BaseViewModel
        get() = viewModelDelegate.value

    /**
     * Back always leads to the dashboard as a top-level transition and returns true on every call.
     */
    override fun handleBack(): Boolean {
        navigate(QrImportFragmentDirections.actionQrImportFragmentToDashboardFragment(), TopLevelTransition, addToBackStack = false)
        return true
    }

    /**
     * The parsed certificates travel as a navigation argument, tagged with Source.CAMERA.
     */
    override fun onCertificateParsed(data: Certificates) {
        navigate(QrImportFragmentDirections.actionToGreenPassResult(data, source = Source.CAMERA), SiblingTransition, addToBackStack = false)
    }

    /**
     * Only Source.CAMERA is passed on, which TemporaryCertError uses to reopen the scanner on
     * back.
     */
    override fun onTemporaryCertUrl(temporaryCertUrl: String) {
        navigate(QrImportFragmentDirections.actionToTemporaryCertError(source = Source.CAMERA), SiblingTransition, addToBackStack = false)
    }
}
