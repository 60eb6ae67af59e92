/*
 * Gives app code short names for UI kit types, kit helpers and resource styleables. Every function
 * here passes straight to a kit helper, so the behavior lives in the kit.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.statusBarHeight
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList
import sk.elnenex.arch_android_ui_xml.helpers.applyBackground as applyKitBackground
import sk.elnenex.arch_android_ui_xml.helpers.applyShape as applyKitShape
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes as useKitStyledAttributes
import sk.it.greenpass.R

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

typealias DefaultTheme = app.theme.DefaultTheme

typealias GlobalComponents = app.GlobalComponents

/**
 * The styleables of the kit views that read one group of attributes each.
 */
object Styleables {
    /**
     * Each getter returns a generated styleable array, used to read one view's XML attributes.
     */
    val automaticTopMargin: IntArray get() = R.styleable.SkinnableAutomaticTopMargin
    val mainToolbar: IntArray get() = R.styleable.SkinnableMainToolbar
    val skinnableAlertCard: IntArray get() = R.styleable.SkinnableAlertCard
}

fun applyBackground(colorInt: Int?, drawable: Drawable?, view: View) = applyKitBackground(colorInt, drawable, view)

/**
 * Passes the fill, the stroke and the four corner radii, in this order, to the kit's applyShape.
 * Null values are passed on unchanged.
 */
fun View.applyShape(
    fillColor: Int?,
    strokeColor: Int?,
    strokeWidth: Int?,
    cornerRadiusTopLeft: Float?,
    cornerRadiusTopRight: Float?,
    cornerRadiusBottomLeft: Float?,
    cornerRadiusBottomRight: Float?
) = applyKitShape(fillColor, strokeColor, strokeWidth, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomLeft, cornerRadiusBottomRight)

/**
 * This function and the next two make the same kit call under different names. Each one reads the
 * styleable attributes and hands the typed array to the block.
 */
fun AttributeSet?.useStyledAttributes(context: Context, styleable: IntArray, block: (TypedArray) -> Unit) =
    useKitStyledAttributes(context, styleable, block)

fun AttributeSet?.obtainStyled(context: Context, styleable: IntArray, transform: (TypedArray) -> Unit) =
    useKitStyledAttributes(context, styleable, transform)

fun AttributeSet?.applyStyleable(context: Context, styleable: IntArray, callback: (TypedArray) -> Unit) =
    useKitStyledAttributes(context, styleable, callback)

/**
 * The flag asks for an animated change; the kit shows and hides at once.
 */
fun View.show(animate: Boolean) = setVisible(true)

/**
 * As with show, the flag is ignored and the view hides at once.
 */
fun View.hide(animate: Boolean) = setVisible(false)

/**
 * Builds a single-color tint list from the color int.
 */
fun tintList(color: Int): ColorStateList = color.toColorStateList()

/**
 * Returns the kit's status bar height for this context.
 */
fun Context.systemBarHeight(): Int = statusBarHeight
