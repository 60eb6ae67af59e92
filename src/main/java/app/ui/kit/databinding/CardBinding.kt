/*
 * Holds the title, subtitle and icon of the card layout.
 */
package app.ui.kit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class CardBinding(
    private val rootView: View,
    @JvmField val tvCardTitle: TextView,
    @JvmField val tvCardSubtitle: TextView,
    @JvmField val icCard: ImageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CardBinding {
            // Inflating with a parent attaches the layout there, so bind searches the parent for
            // the ids.
            inflater.inflate(R.layout.layout_card, parent)
            return bind(parent)
        }

        /**
         * The constructor order is title, subtitle, icon, and the arguments follow it; a missing
         * id throws.
         */
        @JvmStatic
        fun bind(rootView: View): CardBinding = CardBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_card_title),
            ViewCompat.requireViewById(rootView, R.id.tv_card_subtitle),
            ViewCompat.requireViewById(rootView, R.id.ic_card)
        )
    }
}
