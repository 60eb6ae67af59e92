/*
 * Re-exposes helpers of the UI kit and the theme package under local names, so code in the app
 * package calls them without importing the kit. Each function forwards its receiver and arguments
 * unchanged to the import it is aliased to, and DefaultTheme is an alias of the theme type.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.theme.ThemeGradient
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes
import sk.elnenex.arch_android_ui_xml.setItems
import app.theme.addGradientOnBitmap as addThemeGradient
import sk.elnenex.arch_android_ui_xml.helpers.applyBackground as applyKitBackground
import sk.elnenex.arch_android_ui_xml.helpers.layeredDrawable as kitLayeredDrawable
import sk.elnenex.arch_android_ui_xml.helpers.mask as kitMask
import sk.elnenex.arch_android_ui_xml.helpers.tintDrawable as kitTintDrawable
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList as kitColorStateList
import sk.elnenex.arch_android_ui_xml.helpers.visibleIf as kitVisibleIf

typealias DefaultTheme = app.theme.DefaultTheme

fun Drawable?.tintDrawable(color: Int): Drawable? = kitTintDrawable(color)

/**
 * The layer pairs are spread back into the kit's vararg, so they keep their order.
 */
fun Context.layeredDrawable(res: Int, vararg layers: Pair<Int, Int?>): Drawable? = kitLayeredDrawable(res, *layers)

fun Int.mask(context: Context, color: Int): Drawable? = kitMask(context, color)

fun Drawable?.visibleIf(visible: Boolean): Drawable? = kitVisibleIf(visible)

/**
 * Unlike the kit helper, which is an extension on Int, this takes the color as a plain parameter.
 */
fun toColorStateList(color: Int): ColorStateList = color.kitColorStateList()

fun Bitmap.addGradientOnBitmap(gradient: ThemeGradient): Bitmap = addThemeGradient(gradient)

fun applyBackground(colorInt: Int?, drawable: Drawable?, view: View) = applyKitBackground(colorInt, drawable, view)

fun AttributeSet?.applyStyledAttributes(context: Context, styleable: IntArray, textResourceApplier: (TypedArray) -> Unit) =
    useStyledAttributes(context, styleable, textResourceApplier)

/**
 * Null entries are dropped before the adapter gets the list, so [a, null, b] is submitted as [a,
 * b]. An empty or all-null list submits an empty one.
 */
fun submit(adapter: ResultItemAdapter, items: List<Any?>) = adapter.setItems(items.filterNotNull())
