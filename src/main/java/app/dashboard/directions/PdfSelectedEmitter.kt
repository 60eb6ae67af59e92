/*
 * Reads QR codes from the PDF at the given Uri, parses each into certificates and reports the
 * outcome as one-time events on the dashboard view model's live data streams. invoke drives the
 * flow: it shows a full-screen loader, reads and parses, then posts navigation to the import
 * result, a not-found error or a handled error, and finally hides the loader. emitOneTimeEventFor
 * finds the stream for each event and logs the lookup and posting.
 */
package app.dashboard.directions

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import sk.it.app.flows.dashboard.DashboardViewModel
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R
import sk.it.utils.StringResource
import app.error.BiometricErrorInfo
import androidx.lifecycle.MutableLiveData

/**
 * Description: Send neccesary one time events based on process of pdf to be able to show error, info about success or ask fo see certicates
 */
internal class PdfSelectedEmitter(
    private val viewModel: DashboardViewModel,
    private val uri: Uri
) {

    /**
     * The stream is the first entry whose key equals the event class or is a supertype of it, so
     * when several keys match, the map's iteration order decides.
     */
    private suspend inline fun <reified T : Any> emitOneTimeEventFor(event: T) {

        val clazz = T::class

        // Cannot use instance of here
        @Suppress("UNCHECKED_CAST") val eventStream = viewModel.eventFlows.entries
            .firstOrNull { (key, _) ->
                key == clazz || key.java.isAssignableFrom(clazz.java)
            }?.value as? MutableLiveData<Any>

        if (eventStream == null) {
            viewModel.log(
                message = "EventStream for type ${clazz.java.simpleName} not found\nRegistered: ${
                    viewModel.eventFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")
                }"
            )
        } else {
            viewModel.log(
                message = "EventStream found for type ${clazz.java.simpleName}"
            )
        }

        // Returning here drops the event; only the log records it.
        if (eventStream == null) {
            viewModel.log(
                message = "Skipping one time event, stream type not found:\n" +
                        "registered:${viewModel.eventFlows}\n" +
                        "emitting:$clazz"
            )
            return
        }

        viewModel.log(
            message = "Posting one time event: $event"
        )

        coroutineScope {
            // LiveData.setValue must run on the main thread, and a later set replaces the value
            // before an inactive observer sees it.
            eventStream.value = event

            viewModel.log(
                message = """
                    Stream info:
                    Has active observers: ${eventStream.hasActiveObservers()}
                    Has observers: ${eventStream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent()
            )

        }
    }

    suspend operator fun invoke() {

        emitOneTimeEventFor(ViewState.FullScreenLoading(true))

        try {
            val qrCodeDatas = viewModel.qrCodeInteractor.readQRCodeFromPdf(uri)

            val certs = qrCodeDatas.map {
                viewModel.certificateParser.loadCertificates(it)
            }

            if (certs.isNotEmpty()) {
                // Only the certificates from the first QR code are used; any further codes are
                // parsed but their results are discarded.
                val certificates = certs.first()
                emitOneTimeEventFor(ViewState.NavigateToCertImportResult(certificates, Source.PDF))
            } else {
                emitOneTimeEventFor(
                    ViewState.PdfResultNotFound(
                        BiometricErrorInfo(
                            message = StringResource.StringIdResource(R.string.PdfImportQrNotFoundError)
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as an error, so the loader-off event
            // below is not posted in that case.
            throw e
        } catch (e: Exception) {
            emitOneTimeEventFor(ViewState.PdfResultError(viewModel.errorHandler.handle(e)))
        }

        // Ordinary failures are caught above, so this line still runs after an error event.
        emitOneTimeEventFor(ViewState.FullScreenLoading(false))
    }
}
