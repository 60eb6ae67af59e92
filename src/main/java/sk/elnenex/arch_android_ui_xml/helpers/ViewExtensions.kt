package sk.elnenex.arch_android_ui_xml.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val CLICK_DEBOUNCE_MS = 500L

/**
 * Runs the three set-up steps of a custom view in order: the binding, the attributes, the theme.
 */
fun <T : View> attach(t: T, getBinding: () -> Any?, applier: () -> Any?, reverter: () -> Any?) {
    getBinding()
    applier()
    reverter()
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Drawable?.visibleIf(visible: Boolean): Drawable? = if (visible) this else null

/**
 * Clicks within CLICK_DEBOUNCE_MS of the last accepted one are dropped; the action runs in the
 * scope on the main thread, so it ends with the scope.
 */
fun View.onClick(scope: CoroutineScope, action: (View) -> Unit) {
    var lastClick = Long.MIN_VALUE / 2
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_DEBOUNCE_MS) {
            lastClick = now
            scope.launch(Dispatchers.Main.immediate) { action(view) }
        }
    }
}

fun View.onClick(owner: LifecycleOwner, action: (View) -> Unit) = onClick(owner.lifecycleScope, action)

/**
 * Reads the styleable from the attributes and recycles the array afterwards.
 */
@SuppressLint("Recycle")
fun AttributeSet?.useStyledAttributes(context: Context, styleable: IntArray, block: (TypedArray) -> Unit) {
    val array = context.obtainStyledAttributes(this, styleable)
    try {
        block(array)
    } finally {
        array.recycle()
    }
}

val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * Multiplies the colour's alpha by the factor, e.g. 0.5f halves it.
 */
fun Int.withAlpha(factor: Float): Int = ColorUtils.setAlphaComponent(this, (android.graphics.Color.alpha(this) * factor).toInt())

/**
 * A colour list for the enabled, disabled and pressed states; missing colours fall back to the
 * normal one.
 */
fun pickColor(@ColorInt normal: Int, @ColorInt disabled: Int?, @ColorInt pressed: Int?): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf()
    ),
    intArrayOf(disabled ?: normal, pressed ?: normal, normal)
)

fun Drawable?.tintDrawable(@ColorInt color: Int): Drawable? =
    this?.let { DrawableCompat.wrap(it.mutate()).also { wrapped -> DrawableCompat.setTint(wrapped, color) } }

/**
 * The drawable resource tinted in the colour.
 */
fun @receiver:DrawableRes Int.mask(context: Context, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(context, this)?.tintDrawable(color)

/**
 * The layer-list resource with each named layer tinted; a null colour leaves that layer as it is.
 */
fun Context.layeredDrawable(@DrawableRes res: Int, vararg layers: Pair<Int, Int?>): Drawable? {
    val drawable = ContextCompat.getDrawable(this, res)?.mutate() ?: return null
    (drawable as? LayerDrawable)?.let { layerDrawable ->
        layers.forEach { (layerId, color) ->
            color?.let { layerDrawable.findDrawableByLayerId(layerId)?.setTint(it) }
        }
    }
    return drawable
}

/**
 * A rounded rectangle background; null values leave that part out.
 */
fun View.applyShape(
    @ColorInt fillColor: Int?,
    @ColorInt strokeColor: Int?,
    strokeWidth: Int?,
    cornerRadiusTopLeft: Float?,
    cornerRadiusTopRight: Float?,
    cornerRadiusBottomLeft: Float?,
    cornerRadiusBottomRight: Float?
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        fillColor?.let { setColor(it) }
        if (strokeColor != null) setStroke(strokeWidth ?: 1, strokeColor)
        val topLeft = cornerRadiusTopLeft ?: 0f
        val topRight = cornerRadiusTopRight ?: 0f
        val bottomRight = cornerRadiusBottomRight ?: 0f
        val bottomLeft = cornerRadiusBottomLeft ?: 0f
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}

/**
 * Tints the given background, or the view's own one, with the colour; the view gets the result.
 */
fun applyBackground(@ColorInt colorInt: Int?, drawable: Drawable?, view: View) {
    val background = (drawable ?: view.background)?.mutate() ?: return
    colorInt?.let { background.setTint(it) }
    ViewCompat.setBackground(view, background)
}

fun TextView.applyTextStyle(style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}

/**
 * Tints the view's background, where the underline is drawn.
 */
fun View.setUnderlineColor(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ViewGroup.childViews(): List<View> = children.toList()
