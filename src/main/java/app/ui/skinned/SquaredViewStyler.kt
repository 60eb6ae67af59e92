package app.ui.skinned

import android.util.AttributeSet
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes
import sk.it.greenpass.R

internal class SquaredViewStyler(
    private val view: SkinnedChipView,
    private val attrs: AttributeSet?
) : () -> Unit {
  override fun invoke() {
    // A view created without attributes gets no squared-view styling.
    if (attrs != null) {
      attrs.useStyledAttributes(
          view.context,
          R.styleable.SkinnableSquaredView,
          ChipTextAttrHandler(view)
      )
    }
  }
}
