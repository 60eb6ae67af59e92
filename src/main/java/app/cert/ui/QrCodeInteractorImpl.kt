/*
 * Extracts QR code text from a PDF, from an image behind a URI, or from an in-memory bitmap, using
 * the ML Kit barcode scanner limited to the QR format. The PDF path renders pages one by one at
 * screen density and stops at the first page that yields values. The URI image path lets ML Kit
 * decode the file and, on OutOfMemoryError, retries with a downsampled bitmap. Scan failures are
 * printed and turned into empty lists, but errors opening the PDF reach the caller.
 */
package app.cert.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class QrCodeInteractorImpl(val context: Context) : QrCodeInteractor {

    override suspend fun readQRCodeFromPdf(uri: Uri): List<String>  = withContext(Dispatchers.IO){
        val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            ?: return@withContext emptyList()
        val pdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (ex: Exception) {
            // The renderer never took ownership, so the descriptor is closed here before the
            // exception is rethrown to the caller.
            fileDescriptor.close()
            throw ex
        }
        try {
        for (index in 0 until pdfRenderer.pageCount) {
            val page = pdfRenderer.openPage(index)

            // PDF page sizes are in points (1/72 inch), and this is integer division: at 420 dpi
            // the factor is 5, so a 612x792 page renders to 3060x3960.
            val dpi = context.resources.displayMetrics.densityDpi / 72

            val bitmap = Bitmap.createBitmap(dpi*page.width, dpi*page.height, Bitmap.Config.ARGB_8888)
            // With a null clip and null transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, 1)

            try {
                // Duplicate values from one page are collapsed here, unlike in the readQRCode
                // methods.
                val qrValues = BarcodeScanning.getClient(BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build())
                    .process(InputImage.fromBitmap(bitmap, 0))
                    .await().mapNotNull {
                        it.rawValue
                    }.distinct()

                // the first page that contains a QR code wins
                if (qrValues.isNotEmpty())
                    return@withContext qrValues
            } catch (ex: Exception) {
                // A failed scan only skips this page, and the loop moves on to the next.
                ex.printStackTrace()
            } finally {
                // PdfRenderer allows only one open page at a time, so the page must be closed
                // before the next openPage.
                page.close()
                bitmap.recycle()
            }
        }
        } finally {
            pdfRenderer.close()
            fileDescriptor.close()
        }
        return@withContext emptyList()
    }

    override suspend fun readQRCode(uri: Uri): List<String>  = withContext(Dispatchers.IO){
        try {
            val barCodeOptions = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            try {
                return@withContext BarcodeScanning.getClient(barCodeOptions)
                    .process(InputImage.fromFilePath(context, uri))
                    .await().mapNotNull{
                        it.rawValue
                    }
            }catch (e: OutOfMemoryError){ // fix images too big (by downsampling - loading a smaller bitmap)
                // A sample size of 8 decodes at 1/8 width and height, so 4000x3000 becomes
                // 500x375, with 1/64 of the pixels.
                val options = BitmapFactory.Options().apply {
                    inSampleSize = 8
                }
                val bitmap = context.contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                } ?: return@withContext emptyList()

                return@withContext BarcodeScanning.getClient(barCodeOptions)
                    .process(InputImage.fromBitmap(bitmap, 0))
                    .await().mapNotNull{
                        it.rawValue
                    }
            }
        }catch (e: Exception){
            e.printStackTrace()
            return@withContext emptyList<String>()
        }
    }

    /**
     * This runs on the caller's dispatcher, because there is no withContext, and duplicate values
     * are kept.
     */
    override suspend fun readQRCode(bitmap: Bitmap): List<String> {
        return try {
            BarcodeScanning.getClient(BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build())
                .process(InputImage.fromBitmap(bitmap, 0))
                .await().mapNotNull {
                    it.rawValue
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }
}
