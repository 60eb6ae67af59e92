/*
 * Holds the progress bar and the message text of the loading layout.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LoadingBinding(
    private val rootView: View,
    @JvmField val pbLoading: ProgressBar,
    @JvmField val tvLoadingMessage: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LoadingBinding {
            // The layout is attached to the parent, so the parent serves as root and the ids are
            // looked up beneath it.
            inflater.inflate(R.layout.layout_progress_bar, parent)
            return bind(parent)
        }

        /**
         * Fails with IllegalArgumentException if either id is absent.
         */
        @JvmStatic
        fun bind(rootView: View): LoadingBinding = LoadingBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.pb_loading),
            ViewCompat.requireViewById(rootView, R.id.tv_loading_message)
        )
    }
}
