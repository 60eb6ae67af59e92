/*
 * Shows a view, or hides it with GONE so it takes no layout space.
 */
package sk.elnenex.arch_android_ui_xml.extensions

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
