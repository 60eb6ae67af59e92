/*
 * Debug screen for server import. It binds its layout through a view-binding delegate and wires
 * two buttons, and each button launches a coroutine in the lifecycle scope. One coroutine
 * downloads a PDF and the other imports certificates, and each is given the fragment itself. The
 * API, certificate source, storage and error handler are fields that Hilt injects.
 */
package sk.it.app.debug.server_import

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cert.storage.CertificateStorage
import sk.it.app.databinding.FragmentDebugServerImportBinding
import app.certificate.parser.CertificateSource
import app.cert.model.ImportCertApi
import sk.it.common.viewBinding
import app.core.common.service.error.ErrorHandler
import app.debug.serverimport.DownloadPdfCoroutine
import app.debug.serverimport.ImportCertificatesCoroutine
import sk.it.greenpass.R
import sk.utils.view.click.onClick

@AndroidEntryPoint
class ServerImportDebugFragment : Hilt_ServerImportDebugFragment<FragmentDebugServerImportBinding>() {

    @Inject
    lateinit var importCertApi: ImportCertApi

    @Inject
    lateinit var certificateStore: CertificateSource

    @Inject
    lateinit var debugSettings: CertificateStorage

    @Inject
    lateinit var serverClient: ErrorHandler

    /**
     * Uses bind, which attaches to an already inflated view rather than inflating one.
     */
    private val bindingDelegate = viewBinding(FragmentDebugServerImportBinding::bind)
    override val fragmentBinding: FragmentDebugServerImportBinding by bindingDelegate

    override fun getLayoutId(): Int = R.layout.fragment_debug_server_import
    override fun isToolbarEnabled(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun setupListeners() {
        with(fragmentBinding) {
            buttonPdf.onClick(lifecycleScope) {
                // launch takes the coroutine object as its block, so it must be a suspend
                // CoroutineScope extension; launched in lifecycleScope, it is cancelled when the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch(block = DownloadPdfCoroutine(this@ServerImportDebugFragment))
            }
            button.onClick(lifecycleScope) {
                // Same pattern as the PDF button, so the import also stops when the lifecycle
                // ends.
                lifecycleScope.launch(block = ImportCertificatesCoroutine(this@ServerImportDebugFragment))
            }
        }
    }

    /**
     * Carries the screen to the PDF download run.
     */
    class PdfClickListener(val fragment: ServerImportDebugFragment)
}
