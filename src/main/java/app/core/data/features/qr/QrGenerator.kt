/*
 * Turns a string into a QR code bitmap.
 */
package app.core.data.features.qr

import android.graphics.Bitmap

interface QrGenerator {

    fun generate(text: String): Bitmap
}
