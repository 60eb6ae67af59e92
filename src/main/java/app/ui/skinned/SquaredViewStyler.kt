/*
 * Applies SkinnableSquaredView styleable attributes to a chip view through
 * SquaredViewAttributeHandler, and does nothing when no attribute set is given.
 */
package app.ui.skinned

import android.util.AttributeSet
import app.ui.applyStyleable
import sk.it.greenpass.R

internal class SquaredViewStyler(
    private val view: SkinnedChipView,
    private val attrs: AttributeSet?
) : () -> Unit {
  override fun invoke() {
    if (attrs != null) {
      attrs.applyStyleable(
          view.context,
          R.styleable.SkinnableSquaredView,
          callback = SquaredViewAttributeHandler(view)
      )
    }
  }
}
