/*
 * Runs a debug bulk download of certificate PDFs for the ServerImportDebugFragment held by the
 * PdfClickListener. It shows the loader on the main thread, asks the fragment's repository for
 * every certificate id using values read from four text fields, then calls downloadPdf for each id
 * in turn with the same values. Finally it hides the loader, logs the elapsed time and shows a
 * toast, again on the main thread. The work between the two main-thread blocks runs on whatever
 * dispatcher the caller uses.
 */
package app.debug.serverimport

import android.widget.Toast
import app.cert.model.Identifier
import app.certificate.util.CertificateUtils
import app.logging.Logging
import app.ui.extensions.hide
import app.ui.extensions.show
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.it.app.debug.server_import.ServerImportDebugFragment.PdfClickListener

suspend fun ServerImportRenderCoroutine(
    args: PdfClickListener,
) {
    withContext(Dispatchers.Main) {
        args.fragment.fragmentBinding.pbLoader.show()
    }
    val startTime = System.currentTimeMillis()

    try {
        val ids = args.fragment.certificateRepository.getIdsOfAllCertificates(
            listOf(),
            Identifier.Debug(
                args.fragment.fragmentBinding.editTextTextPersonName2.text.toString(),
                args.fragment.fragmentBinding.editTextTextPersonName3.text.toString()
            ),
            args.fragment.fragmentBinding.editTextTextPersonName.text.toString(),
            args.fragment.fragmentBinding.editTextTextPersonName4.text.toString()
        )

        for (code in ids) {
            args.fragment.certificateRepository.downloadPdf(
                code,
                Identifier.Debug(
                    args.fragment.fragmentBinding.editTextTextPersonName2.text.toString(),
                    args.fragment.fragmentBinding.editTextTextPersonName3.text.toString()
                ),
                args.fragment.fragmentBinding.editTextTextPersonName.text.toString(),
                args.fragment.fragmentBinding.editTextTextPersonName4.text.toString()
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation working; this catch must stay before the Exception catch,
        // or a cancelled job would show an error dialog and carry on.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other failure, whether from the id lookup or from any download, stops the remaining
        // downloads and is shown in a dialog. Execution still continues to hide the loader and
        // show the toast.
        CertificateUtils.showInfoDialog(args.fragment.errorHandler.handle(e), args.fragment.requireActivity(), null, 0)
    }

    withContext(Dispatchers.Main) {
        args.fragment.fragmentBinding.pbLoader.hide()
        val trees = timber.log.Timber.forest()
        val hasTrees = synchronized(trees) { trees.size > 0 }

        if (hasTrees) System.currentTimeMillis()

        // Elapsed time covers the lookup and all downloads, so a start at 1000 and an end at 4500
        // logs "Duration: 3500 millis". Nothing is logged when Logging.logger is null.
        Logging.logger?.debug {
            "Duration: " + (System.currentTimeMillis() - startTime) + " millis"
        }

        Toast.makeText(args.fragment.requireContext(), "Hotovo, checkni logy, stahovanie zacalo", Toast.LENGTH_SHORT).show()
    }
}
