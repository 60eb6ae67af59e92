/*
 * Holds the four views of the alert card layout, found by id under a given view.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class AlertCardBinding(
    private val rootView: View,
    @JvmField val ivBottomCircle: ImageView,
    @JvmField val ivTopCircle: ImageView,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvBody: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AlertCardBinding {
            // With a parent given, this inflate attaches the layout to it, so the parent becomes
            // the binding's root and the ids are searched under it.
            inflater.inflate(R.layout.layout_alert_card, parent)
            return bind(parent)
        }

        /**
         * requireViewById throws IllegalArgumentException when an id is missing, so a layout
         * without one of these views fails here.
         */
        @JvmStatic
        fun bind(rootView: View): AlertCardBinding = AlertCardBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_bottom_circle),
            ViewCompat.requireViewById(rootView, R.id.iv_top_circle),
            ViewCompat.requireViewById(rootView, R.id.iv_icon),
            ViewCompat.requireViewById(rootView, R.id.tv_body)
        )
    }
}
