/*
 * Binds the row_details_button layout to typed fields. inflate creates the row, optionally adds it
 * to the parent, then calls bind, which finds the two icons and the title by id and wraps them
 * with the root. bind throws when any of the three ids is missing, so a binding is never half
 * filled.
 */
package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowDetailsButtonBinding(
    private val rootView: View,
    @JvmField val ivIcon: ImageView,
    @JvmField val ivIconWarning: ImageView,
    @JvmField val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsButtonBinding {
            val root = inflater.inflate(R.layout.row_details_button, parent, false)
            // A null parent skips the add even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsButtonBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsButtonBinding = RowDetailsButtonBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_icon),
            ViewCompat.requireViewById(rootView, R.id.iv_icon_warning),
            ViewCompat.requireViewById(rootView, R.id.tv_title)
        )
    }
}
