/*
 * Kit helpers exposed under this package: two type aliases and a visibility wrapper.
 */
package app.ui.extensions

import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.setVisible

typealias ShowKeyboardRunnable = sk.elnenex.arch_android_ui_xml.helpers.ShowKeyboardRunnable

typealias WindowFocusListener = sk.elnenex.arch_android_ui_xml.helpers.WindowFocusListener

fun View.visible(visible: Boolean) = setVisible(visible)
