/*
 * Object form of this package's top-level parseHtml, which it calls with the same text.
 */
package app.cert.ui

import android.text.Spanned

object HtmlUtils {
    fun parseHtml(html: String): Spanned = app.cert.ui.parseHtml(html)
}
