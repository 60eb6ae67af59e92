/*
 * Reads QR code contents as string lists from a PDF, an image URI or a bitmap. decodeQrCodes,
 * readCodes and parse only forward to those three readers.
 */
package app.cert.ui

import android.graphics.Bitmap
import android.net.Uri

interface QrCodeInteractor {

    suspend fun readQRCodeFromPdf(uri: Uri): List<String>

    suspend fun readQRCode(uri: Uri): List<String>

    suspend fun readQRCode(bitmap: Bitmap): List<String>

    suspend fun decodeQrCodes(bitmap: Bitmap): List<String> = readQRCode(bitmap)

    suspend fun readCodes(uri: Uri): List<String> = readQRCode(uri)

    suspend fun parse(uri: Uri): List<String> = readQRCodeFromPdf(uri)
}
