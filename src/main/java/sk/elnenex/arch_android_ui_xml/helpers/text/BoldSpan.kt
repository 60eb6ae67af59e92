/*
 * A StyleSpan that makes the text it covers bold.
 */
package sk.elnenex.arch_android_ui_xml.helpers.text

import android.graphics.Typeface
import android.text.style.StyleSpan

class BoldSpan : StyleSpan(Typeface.BOLD)
