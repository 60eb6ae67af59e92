package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.theme2.RecyclerTheme
import app.ui.skin.Skinnable
import sk.elnenex.arch_android_ui_xml.helpers.attach

abstract class SkinnableRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs), Skinnable<RecyclerTheme> {

  init {
    // A theme change only invalidates item decorations, so offsets and dividers are recomputed.
    attach(
        this,
        {},
        {},
        { invalidateItemDecorations() }
    )
  }

  override val documentation: String?
    get() = null

}
