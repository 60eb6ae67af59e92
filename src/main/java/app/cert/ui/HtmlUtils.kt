/*
 * Removes CDATA markers from a string, then parses what remains as HTML into a styled Spanned.
 */
package app.cert.ui

import android.os.Build
import android.text.Html
import android.text.Spanned

fun parseHtml(html: String): Spanned {
    // Markers are removed wherever they occur: "<![CDATA[<b>x</b>]]>" becomes "<b>x</b>".
    val text = if (html.contains("<![CDATA[")) html.replace("<![CDATA[", "") else html
    val formattedText = if (text.contains("]]>")) text.replace("]]>", "") else text
    // Android N and later take a mode flag; older versions use the one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(formattedText)
}
