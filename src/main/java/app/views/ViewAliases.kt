/*
 * Gives the kit's attach, child list, scope-bound click, visibility and text style helpers the
 * names used in this package.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.applyTextStyle as applyKitTextStyle
import sk.elnenex.arch_android_ui_xml.helpers.childViews as kitChildViews

fun View.setupView(binding: () -> Any?, attributes: () -> Any?, themeApplier: () -> Any?) = attach(this, binding, attributes, themeApplier)

fun ViewGroup.childViews(): List<View> = kitChildViews()

fun View.setDebouncedClick(scope: CoroutineScope, onClick: (View) -> Unit) = onClick(scope, onClick)

/**
 * setViewGone and setViewVisible pass false and true to the kit's setVisible.
 */
fun View.setViewGone() = setVisible(false)

fun View.setViewVisible() = setVisible(true)

/**
 * The style value goes unchanged to the kit's applyTextStyle.
 */
fun TextView.applyTextStyle(style: Int) = applyKitTextStyle(style)
