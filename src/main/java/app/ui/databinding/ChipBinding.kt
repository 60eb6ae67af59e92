/*
 * Holds the text view of the small squared chip layout, found by id.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class ChipBinding(
    private val rootView: View,
    @JvmField val tvChip: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ChipBinding {
            // Attaches the layout to the parent and binds that parent, so getRoot returns the
            // parent.
            inflater.inflate(R.layout.squared_small_chip, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): ChipBinding = ChipBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_chip)
        )
    }
}
