/*
 * Wrappers that forward attach, onClick and setVisible to the kit under this package, plus a
 * write-only text style property.
 */
package app.ui.kit.view

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.applyTextStyle
import sk.elnenex.arch_android_ui_xml.helpers.attach as attachKit
import sk.elnenex.arch_android_ui_xml.helpers.onClick as onKitClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible as setKitVisible

fun <T : View> attach(t: T, getBinding: () -> Any?, applier: () -> Any?, reverter: () -> Any?) = attachKit(t, getBinding, applier, reverter)

fun View.onClick(scope: CoroutineScope, action: (View) -> Unit) = onKitClick(scope, action)

fun View.setVisible(visible: Boolean) = setKitVisible(visible)

/**
 * Applies a text appearance style; reading gives 0.
 */
var TextView.focusColor: Int
    get() = 0
    set(value) = applyTextStyle(value)
