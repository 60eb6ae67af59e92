/*
 * Turns an HTML string into styled text by delegating to parseHtml.
 */
package sk.it.cert_core.ui

import android.text.Spanned

fun fromHtml(html: String): Spanned = app.cert.ui.parseHtml(html)
