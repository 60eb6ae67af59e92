/*
 * Converts a colour int to a ColorStateList through the kit's toColorStateList helper.
 */
package design.kit.ui

import android.content.res.ColorStateList
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList

fun Int.createTintList(): ColorStateList = toColorStateList()
