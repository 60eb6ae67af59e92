/*
 * Draws themed dividers after RecyclerView items, below each item in vertical lists or to its
 * right in horizontal ones, with insets taken from resources and with per-item skipping. For a
 * ResultItemAdapter, getItemOffsets reserves space the size of the divider and onDraw paints into
 * that space. Both use shouldSkipItem, so the reserved space and the drawn line agree. Any other
 * adapter gets the base DividerItemDecoration behaviour. One drawable and one bounds Rect are
 * reused across all draws.
 */
package app.ui.skinned

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.theme2.DividerTheme
import app.ui.DefaultTheme
import app.ui.GlobalComponents
import app.ui.helpers.ResultItemAdapter
import app.ui.skin.Skinnable
import kotlin.math.roundToInt
import sk.it.greenpass.R
import sk.elnenex.arch_android_ui_xml.helpers.BinderException

abstract class DividerDecoration(
  private val context: Context,
  private val orientation: Int,
  private val spacing: Spacing
) : DividerItemDecoration(context, orientation), Skinnable<DividerTheme> {

  /**
   * Insets are dimension resource ids, not pixels; 0 stands for no inset and is never looked up.
   */
  sealed class Spacing(
    val startInset: Int,
    val topInset: Int,
    val endInset: Int,
    val bottomInset: Int
  ) {
    object DefaultSpacing : Spacing(
        startInset = R.dimen.skinnableListDividerSpacing,
        topInset = 0,
        endInset = R.dimen.skinnableListDividerSpacing,
        bottomInset = 0
    )
  }

  /**
   * The !! throws at construction if the drawable cannot be loaded; its intrinsic size sets the
   * offsets reserved for each item.
   */
  private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.skit_shape_divider)!!

  private val dividerWidth: Int = divider.intrinsicWidth

  private val dividerHeight: Int = divider.intrinsicHeight

  private val bounds = Rect()

  /**
   * Installs a default theme when none is set yet, then tints the divider and hands it to the base
   * class only if the theme supplies a tint.
   */
  init {
    if (GlobalComponents.theme == null) {
      GlobalComponents.theme = DefaultTheme()
    }

    val theme = GlobalComponents.theme!!

    val dividerProperties = resolveTheme(theme)
    dividerProperties?.run {
      tint?.value?.let {
        divider.setTint(it)
        setDrawable(divider)
      }
    }
  }

  /**
   * Base alpha is read once, and drawDivider overwrites the drawable's alpha on every draw, so
   * scaling always starts from this value.
   */
  private val alpha = divider.alpha

  /**
   * Reserves space only on the trailing side: the divider's height below a vertical item or its
   * width to the right of a horizontal one, matching where onDraw paints.
   */
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val adapter = parent.adapter as? ResultItemAdapter
    if (adapter != null) {
      val adapterPosition = parent.getChildAdapterPosition(view)

      if (adapterPosition == -1) {
        // no adapter position: fall back to the default behaviour
        super.getItemOffsets(outRect, view, parent, state)
        return
      }

      if (adapter.shouldSkipItem(adapterPosition)) {
        // if this item is skipped just give it no margins
        outRect.setEmpty()
      } else {
        // the item is not skipped give it the correct margin
        when (orientation) {
          VERTICAL -> outRect.set(0, 0, 0, dividerHeight)
          HORIZONTAL -> outRect.set(0, 0, dividerWidth, 0)
        }
      }
    } else {
      super.getItemOffsets(outRect, view, parent, state)
    }
  }

  /**
   * Paints each visible child's divider inside the offset that getItemOffsets reserved, using the
   * same skip rule so a skipped item has neither space nor line.
   */
  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val adapter = parent.adapter as? ResultItemAdapter
    if (adapter != null) {
      parent.children.forEach { view ->
        val position = parent.getChildAdapterPosition(view)
        // A child with no position gets no divider from this pass; the loop goes on with the
        // others.
        if (position == -1) {
          // no adapter position: draw no divider for this child
          return@forEach
        }

        if (adapter.shouldSkipItem(position)) {
          // skipped items get no divider
          return@forEach
        }

        when (orientation) {
          VERTICAL -> {

            val left: Int
            val right: Int
            if (parent.clipToPadding) {
              left = parent.paddingLeft
              right = parent.width - parent.paddingRight
              canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
              left = 0
              right = parent.width
            }
            parent.getDecoratedBoundsWithMargins(view, bounds)
            // The divider follows the item's translation: bounds.bottom 200 and translationY 4.6
            // give bottom 205 and, with a divider height of 2, top 203.
            val bottom = bounds.bottom + view.translationY.roundToInt()
            val top = bottom - dividerHeight
            drawDivider(divider, left, top, right, bottom, canvas, view)
          }
          HORIZONTAL -> {
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
              top = parent.paddingTop
              bottom = parent.height - parent.paddingBottom
              canvas.clipRect(
                  parent.paddingLeft, top,
                  parent.width - parent.paddingRight, bottom
              )
            } else {
              top = 0
              bottom = parent.height
            }
            if (parent.layoutManager != null) {
              parent.getDecoratedBoundsWithMargins(view, bounds)
            }
            val right = bounds.right + view.translationX.roundToInt()
            val left = right - dividerWidth
            drawDivider(divider, left, top, right, bottom, canvas, view)
          }
        }
      }
    } else {
      super.onDraw(canvas, parent, state)
    }
  }

  fun drawDivider(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int, canvas: Canvas, view: View): Drawable {
    // Fades the divider with its item: base alpha 255 and view alpha 0.5 give 127.
    drawable.alpha = (alpha * view.alpha).toInt()
    // getDimension returns pixels as a float and toInt truncates it; the insets shrink the rect
    // from each side.
    val startInset: Int = if (spacing.startInset != 0) context.resources.getDimension(spacing.startInset).toInt() else 0
    val topInset: Int = if (spacing.topInset != 0) context.resources.getDimension(spacing.topInset).toInt() else 0
    val endInset: Int = if (spacing.endInset != 0) context.resources.getDimension(spacing.endInset).toInt() else 0
    val bottomInset = if (spacing.bottomInset != 0) context.resources.getDimension(spacing.bottomInset).toInt() else 0
    drawable.bounds = Rect(left + startInset, top + topInset, right - endInset, bottom - bottomInset)
    drawable.draw(canvas)
    return drawable
  }

  /**
   * The last item gets no divider unless invertSkip is set. Any other item takes the answer of the
   * first binder that matches it, and is skipped when that binder's class is in skippedTypes. An
   * item that no binder matches throws BinderException.
   */
  private fun ResultItemAdapter.shouldSkipItem(index: Int): Boolean {
    return if (items.size - 1 == index) {
      !config.invertSkip
    } else {
      val item = items[index]
      for (matchingBinderIndex in 0 until binders.size) {
        if (binders[matchingBinderIndex].matches(item)) {
          return config.skippedTypes.contains(binders[matchingBinderIndex]::class)
        }
      }
      throw BinderException(index, item::class.java)
    }
  }
}
