/*
 * Converts PIN data between bytes, UTF-8 text and single-line Base64. NO_WRAP leaves out line
 * breaks, and toByteArray gives the same result as stringToBytes.
 */
package sk.it.app.flows.pin

import android.util.Base64

internal object CertificateUtils {
    fun encodeToBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    fun stringToBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    fun toByteArray(text: String): ByteArray = stringToBytes(text)
}
