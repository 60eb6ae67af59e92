/*
 * Talks to the certificate service over HTTP with a key built from the caller's identifier, prefix
 * and suffix, sent as the X-API-Key header. Listing goes through a lazily built Retrofit client,
 * new certificates are fetched as QR images through Coil and decoded to strings, and PDFs are
 * handed to the system DownloadManager. A PDF download suspends the caller until
 * DownloadCompleteReceiver sees the matching completion broadcast and resumes it; if the coroutine
 * is cancelled first, DownloadFailureHandler unregisters that receiver. Image and PDF requests
 * read the service base URL from the app config each time, but the Retrofit client keeps the one
 * it read on first use.
 */
package app.cert.model

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import app.base.manager.activity.AppActivityManager
import app.base.manager.locale.LocaleManager
import app.base.util.launchIntent
import app.cert.network.CertImportInterceptor
import app.cert.network.CovidCertApi
import app.cert.removeSlashes
import app.cert.ui.QrCodeInteractor
import app.config.remote.AppConfigHolder
import app.core.logd
import app.flows.passv2.overview.runSafely

import coil.ImageLoader
import coil.request.ImageRequest

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import sk.it.greenpass.R

class ImportCertApiImpl(
    private val context: Context,
    private val configProvider: AppConfigHolder,
    private val localeManager: LocaleManager,
    private val appActivityManager: AppActivityManager,
    private val okHttpClient: OkHttpClient,
    private val qrCodeInteractor: QrCodeInteractor,
) : ImportCertApi {

    /**
     * Built on the first call that needs it, so the base URL is read from config once, at that
     * moment; the interceptor goes on a copy made by newBuilder, which leaves the shared
     * okHttpClient unchanged.
     */
    private val certApi: CovidCertApi by lazy {
        val builder: Retrofit.Builder = Retrofit.Builder()
        builder.baseUrl(
            configProvider.getAppConfig().services().certificateService().baseUrl
        )
        // Retrofit tries converter factories in the order they are added, so the order of this
        // list decides which factory handles each type.
        for (factory in CovidCertApi.ConverterFactories.instance.createConverterFactories()) {
            builder.addConverterFactory(factory)
        }
        builder.client(
            okHttpClient.newBuilder().apply {
                addInterceptor(CertImportInterceptor())
            }.build()
        )
        builder.build().create(
            CovidCertApi::class.java
        )
    }

    override suspend fun getIdsOfAllCertificates(
        existingCerts: List<String>,
        identifier: Identifier,
        prefix: String,
        suffix: String,
    ): List<String> {
        val token: String = buildApiKey(identifier, prefix, suffix)
        // Returns the id of every listed item, or an empty list when the response has no items.
        return certApi.fetchCovidCerts(token).items?.map { it.id } ?: emptyList()
    }

    override suspend fun getNewCertificates(
        existingCerts: List<String>,
        identifier: Identifier,
        prefix: String,
        suffix: String,
    ): List<String> {
        val token: String = buildApiKey(identifier, prefix, suffix)
        // Keeps items whose id is not in existingCerts, then one item per id (the first one seen),
        // then only active items. For ids A (already held), B inactive, B active and C active,
        // only C survives, because the first B is kept and it is inactive. Each kept item's image
        // may yield several codes, and the combined codes are deduplicated at the end.
        return certApi.fetchCovidCerts(token).items
            .orEmpty()
            .filter { !existingCerts.contains(it.id) }
            .distinctBy { it.id }
            .filter { it.active }
            .flatMap { info ->
                // Loads the certificate's QR code image and decodes the codes from its bitmap
                val imageLoader = ImageLoader.Builder(context).build()
                // The image URL is the service base URL plus ehn/dgc/<id>/qrc, sent with the same
                // key header; hardware bitmaps are turned off so the decoder can read the bitmap's
                // pixels.
                val request = ImageRequest.Builder(context)
                    .data(configProvider.getAppConfig().services().certificateService().baseUrl + "ehn/dgc/${info.id}/qrc")
                    .addHeader("X-API-Key", token)
                    .allowHardware(false)
                    .build()
                // execute suspends until the image loads or fails; when the result holds no
                // BitmapDrawable, the cast below gives null and that certificate adds no codes.
                val result = imageLoader.execute(request)
                logd { result.toString() }
                (result.drawable as? BitmapDrawable)?.let { qrCodeInteractor.decodeQrCodes(it.bitmap) }.orEmpty()
            }
            .distinct()
    }

    override suspend fun downloadPdf(pdfId: String, identifier: Identifier, prefix: String, suffix: String) {
        // Suspends until the receiver resumes the continuation with a final status, or until the
        // coroutine is cancelled.
        return suspendCancellableCoroutine { cont ->
            val token: String = buildApiKey(identifier, prefix, suffix)
            // When the system returns no DownloadManager, the let block is skipped and nothing is
            // enqueued or registered.
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            downloadManager?.let { manager ->
                val filename = "gp_${System.currentTimeMillis()}.pdf"
                val request = DownloadManager.Request(
                    Uri.parse(
                        configProvider.getAppConfig().services().certificateService().baseUrl + "ehn/dgc/$pdfId/pdf"
                    )
                )
                    .addRequestHeader("X-API-Key", token)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(context.getString(R.string.PdfDownloadNotificationTitle))
                    .setDescription(context.getString(R.string.PdfDownloadNotificationDescription))
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                request.allowScanningByMediaScanner()
                // enqueue returns the id that the receiver compares against each completion
                // broadcast.
                val downloadId = manager
                    .enqueue(
                        request
                            .setMimeType("application/pdf")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    )
                val receiver = DownloadCompleteReceiver(downloadId, manager, filename, token, cont, this, identifier, prefix, suffix, pdfId)
                // The receiver is registered only after enqueue and stays registered until it sees
                // a final status or the coroutine is cancelled.
                context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                // The handler runs on cancellation and unregisters the receiver, so the receiver
                // does not outlive the call.
                cont.invokeOnCancellation(DownloadFailureHandler(receiver, token, cont, this, identifier, prefix, suffix, pdfId))
            }
        }
    }

    /**
     * Resumes downloadPdf's continuation from the completion broadcast of one download and, on
     * success, offers the saved PDF to a viewer in the current activity.
     */
    class DownloadCompleteReceiver(
        private val downloadId: Long,
        private val manager: DownloadManager,
        private val fileName: String,
        token: String,
        private val continuation: CancellableContinuation<Unit>,
        private val outer: ImportCertApiImpl,
        identifier: Identifier,
        prefix: String,
        suffix: String,
        pdfId: String,
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts that arrive after the continuation has resumed or been cancelled are
            // ignored.
            if (!continuation.isActive) return
            // A null intent ends handling; a missing id extra reads as -1.
            val i: Long = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: return
            // Completion broadcasts for other downloads are skipped, so several downloads can run
            // at once, each with its own receiver.
            if (downloadId != i) return
            val query: DownloadManager.Query = DownloadManager.Query().apply {
                setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0))
            }
            val cursor: Cursor = manager.query(query)
            // With no row for the id, the cursor is closed and the receiver keeps waiting.
            if (!cursor.moveToFirst() || cursor.count <= 0) {
                cursor.close()
                return
            }
            // getColumnIndex can return -1 by its signature, which lint flags; the status column
            // is part of DownloadManager's query results.
            @SuppressLint("Range")
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Statuses other than successful and failed, such as pending or running, leave the
            // continuation active and the receiver registered.
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // The caller is resumed before the viewer is opened, so anything that happens
                    // while opening the file cannot change the result the caller already received.
                    continuation.resume(Unit)
                    // Without a current activity, the PDF stays downloaded but is not opened.
                    outer.appActivityManager.getCurrentActivity()?.let { activity ->
                        runSafely {
                            // Rebuilds the path that setDestinationInExternalFilesDir used, from
                            // the Downloads directory and the stored file name.
                            val target = File(
                                outer.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                fileName,
                            )
                            // The authority must match a FileProvider declared as the package name
                            // plus .provider whose paths cover this directory; otherwise
                            // getUriForFile throws IllegalArgumentException.
                            val path: Uri = FileProvider
                                .getUriForFile(outer.context, "${outer.context.packageName}.provider", target)
                            outer.context.grantUriPermission(outer.context.packageName, path, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            logd { "Opening: $path" }
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(path, "application/pdf")
                                // Lets the app picked from the chooser read the content URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            val intentChooser: Intent = Intent.createChooser(intent, "")
                            launchIntent(intentChooser, activity)
                        }
                    }
                }
                // A failed download makes downloadPdf throw this IllegalStateException in the
                // caller.
                DownloadManager.STATUS_FAILED -> {
                    continuation.resumeWithException(IllegalStateException("Failed downloading"))
                }
            }
            // Once the download has resumed the caller, this receiver has nothing left to wait for.
            if (!continuation.isActive) {
                runSafely { outer.context.unregisterReceiver(this@DownloadCompleteReceiver) }
            }
            cursor.close()
        }
    }

    /**
     * Cancellation callback for downloadPdf: when the coroutine is cancelled before a final status
     * arrives, it unregisters the matching receiver.
     */
    class DownloadFailureHandler(
        private val receiver: DownloadCompleteReceiver,
        token: String,
        private val continuation: CancellableContinuation<Unit>,
        private val outer: ImportCertApiImpl,
        identifier: Identifier,
        prefix: String,
        suffix: String,
        pdfId: String,
    ) : (Throwable?) -> Unit {

        override fun invoke(cause: Throwable?) {
            runSafely {
                outer.context.unregisterReceiver(receiver)
            }
        }

    }

    /**
     * Builds the key sent as X-API-Key by every request here: the prefix lowercased with the app's
     * locale, the identifier kind, the identifier value passed through removeSlashes, and the
     * suffix, joined by colons. For prefix "AbC" and suffix "9", the key is
     * "abc:<kind>:<value>:9"; the lowercasing follows the chosen locale's casing rules.
     */
    fun buildApiKey(identifier: Identifier, prefix: String, suffix: String): String {
        return "${prefix.lowercase(localeManager.getLocale())}:${identifier.kind}:${removeSlashes(identifier.value)}:$suffix"
    }

}
