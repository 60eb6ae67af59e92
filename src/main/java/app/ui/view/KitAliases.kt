/*
 * Gives views the kit's attach under the name bindCallbacks, and gives contexts the kit's status
 * bar height.
 */
package app.ui.view

import android.content.Context
import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.statusBarHeight as kitStatusBarHeight

fun View.bindCallbacks(binding: () -> Any?, attributes: () -> Any?, themeApplier: () -> Any?) = attach(this, binding, attributes, themeApplier)

val Context.statusBarHeight: Int
    get() = kitStatusBarHeight
