/*
 * Shows the loader on the main thread, then reads the stored certificate ids, calls the server,
 * parses each result and saves the non-error certificates on the caller's context. Afterwards it
 * returns to the main thread to hide the loader, log the elapsed time and show a toast. Any
 * failure other than cancellation becomes an info dialog, and the closing block still runs after
 * it.
 */
package app.debug.serverimport

import android.widget.Toast
import app.cert.model.Identifier
import app.cert.showInfoDialog
import app.cert.treeCount
import app.logging.LogRegistry
import app.ui.extensions.setVisible
import app.ui.extensions.setVisibleAnimated
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.it.app.debug.server_import.ServerImportDebugFragment
import sk.it.cert_core.features.cert_parser.data.Certificate
import timber.log.Timber

/**
 * Debug import: fetches new certificates from the server for the ids already in storage,
 * parses them and saves the ones that parsed without error, then logs how long it took.
 */
suspend fun ServerImportDebugFragment.importCertificates(){

    withContext(Dispatchers.Main) {
        with(fragmentBinding) {
            pbLoader.setVisible()
        }
    }

    val timeStart = System.currentTimeMillis()
    try {

        val certificateIds = storage.getAllCertificates().map { it.certificate.certificateId }

        val userId = Identifier.Debug(
            keyDebug = fragmentBinding.editTextTextPersonName2.text.toString(),
            valueDebug = fragmentBinding.editTextTextPersonName3.text.toString()
        )
        // The two extra text fields are passed by position after the debug identifier, so their
        // meaning depends on getNewCertificates.
        val result = importApi.getNewCertificates(
            certificateIds,
            userId,
            fragmentBinding.editTextTextPersonName.text.toString(),
            fragmentBinding.editTextTextPersonName4.text.toString()
        )


        val parsedCerts = mutableListOf<Certificate>()
        result.forEach {
            // Each server result can yield several certificates, so they are all collected into
            // one flat list before filtering.
            parsedCerts.addAll(certificateParser.loadCertificates(it).certificates)
        }

        val errorFilteredCerts = parsedCerts.filter { it !is Certificate.Error }
        errorFilteredCerts.forEach { cert ->

            if (Timber.treeCount() > 0) {
                Timber.i("Importing $cert")
            }
            LogRegistry.logger?.log { "Importing $cert" }
            // Saves run one at a time in list order, so a throw here stops the loop and keeps the
            // earlier certificates saved.
            storage.saveCertificate(cert, emitResults = true, resume = false)

        }

    } catch (e: CancellationException) {
        // Rethrown so the coroutine is cancelled rather than shown as an error dialog. The closing
        // main-thread block is skipped in that case.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        errorHandler.toDialogModel(e).showInfoDialog(requireActivity())
    }


    withContext(Dispatchers.Main) {

        with(fragmentBinding) {
            pbLoader.setVisibleAnimated()
        }

        if (Timber.treeCount() > 0) {
            // Timed from before the storage read, so the duration covers the network, parsing and
            // saving steps, even when the run fails.
            Timber.i("Duration: ${System.currentTimeMillis() - timeStart} millis")
        }
        LogRegistry.logger?.log { "Duration: ${System.currentTimeMillis() - timeStart} millis" }

        Toast.makeText(requireContext(), "Hotovo, checkni logy", Toast.LENGTH_SHORT).show()
    }

}
