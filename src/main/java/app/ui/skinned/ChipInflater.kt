/*
 * Inflates the small chip layout into a SkinnedChipView and wraps its text view in a ChipBinding,
 * failing fast when the layout lacks that view.
 */
package app.ui.skinned

import android.view.LayoutInflater
import android.widget.TextView
import app.ui.databinding.ChipBinding
import sk.it.greenpass.R

internal class ChipInflater(private val parent: SkinnedChipView) : () -> Any {
  override fun invoke(): Any {
    val inflater = LayoutInflater.from(parent.context)
    inflater.inflate(R.layout.squared_small_chip, parent)
    // The message gives the resource name of the absent id.
    val viewTvChip = parent.findViewById<TextView>(R.id.tv_chip) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.tv_chip)))
    return ChipBinding(rootView = parent, tvChip = viewTvChip)
  }
}
