/*
 * Inflates the progress layout into a LoadingView and builds a LoadingBinding from its progress
 * bar and message text. Each lookup runs only if the previous one succeeded.
 */
package app.ui.skinned

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.databinding.LoadingBinding
import sk.it.greenpass.R

class LoadingBindingFactory(private val parent: LoadingView) : () -> LoadingBinding {
    override fun invoke(): LoadingBinding {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with the parent as root attaches the views to it, so findViewById on the
        // parent finds them.
        inflater.inflate(R.layout.layout_progress_bar, parent)
        var id = R.id.pb_loading
        val pbLoading = parent.findViewById<ProgressBar?>(id)
        if (pbLoading != null) {
            // Reassigned before the lookup, so a missing message view is the id reported.
            id = R.id.tv_loading_message
            val tvLoadingMessage = parent.findViewById<TextView?>(id)
            if (tvLoadingMessage != null) {
                return LoadingBinding(parent, pbLoading, tvLoadingMessage)
            }
        }

        // id holds the first view that could not be found
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                parent.resources.getResourceName(
                    id,
                ),
            ),
        )
    }
}
