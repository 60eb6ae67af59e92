/*
 * Shows or hides a view through the kit's setVisible helper.
 */
package design.kit.ui.extensions

import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.setVisible

fun View.hide() = setVisible(false)

fun View.show() = setVisible(true)
