/*
 * Turns camera recognitions into one scan result at a time. onQrRecognized takes the first code,
 * shows loading and starts a parse job; while that job is referenced, later recognitions are
 * dropped. Success keeps the reference, so scanning stays locked until releaseCamera. Failure logs
 * the error, shows its message and clears the reference so the next recognition is tried. State
 * goes out through dataFlows and results through the QrScanEvent stream.
 */
package sk.it.cert_core.features.qr_reader

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.certificate.parser.CertificateSource
import app.ui.base.ActionMarker
import app.ui.base.StreamHolder
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.it.utils.StringResource

/**
 * Scanner view model: the first recognised code is either a temporary certificate link (a web
 * address that is not a certificate code) or is parsed into certificates; further codes are
 * ignored until the camera is released.
 */
open class BaseViewModel(private val certificateParser: CertificateSource) :
    ArchBaseViewModel<QrScanViewState>(QrScanViewState(), false) {

    /**
     * Non-null while a parse runs or after it succeeded; this gates onQrRecognized.
     */
    private var parseJob: Job? = null

    init {
        // Created up front because emitEvent casts this entry with no null check and would throw
        // without it.
        eventFlows[QrScanEvent::class] = StreamHolder()
    }

    open fun isGreenPassMode(): Boolean = false

    open fun isVerificationEnabled(): Boolean = true

    /**
     * Creates an empty stream on first request, so the screen can observe a type before anything
     * is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> stream(type: KClass<T>): LiveData<T> =
        dataFlows.getOrPut(type) { MutableLiveData() } as LiveData<T>

    @Suppress("UNCHECKED_CAST")
    fun <T : ActionMarker> eventStream(type: KClass<T>): LiveData<T> =
        eventFlows.getOrPut(type) { StreamHolder() } as LiveData<T>

    fun log(error: Throwable) {
        log(error.toString())
    }

    fun onQrRecognized(recognizedQrCodes: List<String>) {
        // An empty list is ignored.
        val code = recognizedQrCodes.firstOrNull() ?: return
        if (parseJob != null) return
        updateState(QrScanViewState(isLoading = true))
        parseJob = viewModelScope.launch {
            try {
                // Example: an http or https address that the parser does not see as certificates
                // becomes TemporaryCertUrl. Any other code, including plain text, goes to
                // loadCertificates.
                if (!certificateParser.hasCertificates(code) && URLUtil.isNetworkUrl(code)) {
                    updateState(QrScanViewState(isSuccess = true))
                    emitEvent(QrScanEvent.TemporaryCertUrl(code))
                } else {
                    val certificates = certificateParser.loadCertificates(code)
                    updateState(QrScanViewState(isSuccess = true))
                    emitEvent(QrScanEvent.CertificateParsed(certificates))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(e)
                // Falls back to toString() when the exception has no message.
                updateState(QrScanViewState(errorMessage = StringResource.StringValueResource(e.message ?: e.toString())))
                // Clearing the reference lets the next recognized code start a new parse.
                parseJob = null
            }
        }
    }

    fun releaseCamera() {
        // Cancelling an unfinished parse keeps its result from being posted after release; the
        // state then goes back to defaults.
        parseJob?.cancel()
        parseJob = null
        updateState(QrScanViewState())
    }

    private fun updateState(state: QrScanViewState) {
        (stream(QrScanViewState::class) as MutableLiveData<QrScanViewState>).value = state
    }

    private fun emitEvent(event: QrScanEvent) {
        (eventFlows[QrScanEvent::class] as MutableLiveData<ActionMarker>).value = event
    }
}
