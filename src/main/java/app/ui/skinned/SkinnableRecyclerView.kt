/*
 * RecyclerView that joins the skin system with no binding or attribute work; its theme callback
 * invalidates item decorations so dividers lay out and draw again.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.theme2.RecyclerTheme
import app.ui.helpers.bindSkin
import app.ui.skin.Skinnable

abstract class SkinnableRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs), Skinnable<RecyclerTheme> {

  init {
    bindSkin(
        {},
        {},
        { invalidateItemDecorations() }
    )
  }

  override val documentation: String? get() = null

}
