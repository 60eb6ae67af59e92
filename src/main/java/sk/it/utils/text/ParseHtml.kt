/*
 * Parses this string as HTML into styled text through parseHtml.
 */
package sk.it.utils.text

import android.text.Spanned

fun String.parseHtml(): Spanned = app.cert.ui.parseHtml(this)
