/*
 * Kit helpers for skinning views. bindSkin puts in a DefaultTheme when no global theme exists yet,
 * so the applier always gets a theme; hideIf inverts its flag for setVisible.
 */
package app.ui.helpers

import android.view.View
import app.GlobalComponents
import app.theme.DefaultTheme
import app.theme.Theme
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.setVisible

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

/**
 * Binding, attributes, then the global theme (the default one when none is installed).
 */
fun View.bindSkin(binding: () -> Any?, attributes: () -> Any?, themeApplier: (Theme) -> Unit) = attach(this, binding, attributes) {
    if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
    themeApplier(GlobalComponents.theme!!)
}

fun View.hideIf(hidden: Boolean) = setVisible(!hidden)
