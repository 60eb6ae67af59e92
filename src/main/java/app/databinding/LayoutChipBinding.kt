/*
 * Binds the chip layout's icon and text views once, so callers reach them as fields.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutChipBinding(
    private val rootView: View,
    @JvmField val ivChip: ImageView,
    @JvmField val tvChip: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutChipBinding {
            // With a parent given, inflate attaches the layout to it. The views are then found
            // under parent, which becomes the binding's root.
            inflater.inflate(R.layout.layout_chip, parent)
            return bind(parent)
        }

        /**
         * requireViewById throws when either id is missing.
         */
        @JvmStatic
        fun bind(rootView: View): LayoutChipBinding = LayoutChipBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_chip),
            ViewCompat.requireViewById(rootView, R.id.tv_chip)
        )
    }
}
