/*
 * Reads a string resource id at index 0 and sets it as the toolbar title; 0, the default, leaves
 * the title unchanged.
 */
package app.ui.skinned

import android.content.res.TypedArray
import sk.it.utils.StringResource

internal class TitleAttributeHandler(private val owner: MainToolbarInit) : (TypedArray) -> Unit {
  override fun invoke(p1: TypedArray) {
    val value = p1.getResourceId(0, 0)
    if (value > 0) {
      owner.toolbar.setTitle(StringResource.StringIdResource(value))
    }
  }
}
