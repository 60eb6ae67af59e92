package app.cert.ui

import android.graphics.Bitmap
import android.net.Uri

interface QrCodeInteractor {

    suspend fun readQRCodeFromPdf(uri: Uri): List<String>

    suspend fun readQRCode(uri: Uri): List<String>

    suspend fun readQRCode(bitmap: Bitmap): List<String>
}
