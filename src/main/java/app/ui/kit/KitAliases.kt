/*
 * Thin wrappers over kit helpers. withStyledAttributes turns the nullable attribute set into the
 * receiver of the kit call; withAlpha returns whatever the kit gives, which may be null; pickColor
 * builds a state list from normal, disabled and pressed colours.
 */
package app.ui.kit

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes
import sk.elnenex.arch_android_ui_xml.helpers.pickColor as pickKitColor
import sk.elnenex.arch_android_ui_xml.helpers.withAlpha as withKitAlpha

typealias GlobalComponents = app.GlobalComponents

fun withStyledAttributes(attrs: AttributeSet?, context: Context, styleable: IntArray, block: (TypedArray) -> Unit) =
    attrs.useStyledAttributes(context, styleable, block)

fun Int.withAlpha(factor: Float): Int? = withKitAlpha(factor)

fun pickColor(normal: Int, disabled: Int?, pressed: Int?): ColorStateList = pickKitColor(normal, disabled, pressed)
