/*
 * Gives the kit's attach, underline colour, visibility and scope-bound click helpers the names
 * used here.
 */
package app.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.setUnderlineColor as setKitUnderlineColor

/**
 * The three suppliers go to attach unchanged and in the same order.
 */
fun <T : View> initCustomView(t: T, getBinding: () -> Any?, applier: () -> Any?, reverter: () -> Any?) = attach(t, getBinding, applier, reverter)

fun View.setUnderlineColor(color: Int) = setKitUnderlineColor(color)

fun View.showIf(visible: Boolean) = setVisible(visible)

fun View.onClickDebounced(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
