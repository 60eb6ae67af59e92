/*
 * Wraps the row_details_spacing layout, which exposes no child views. bind looks nothing up and
 * stores only the root, so it accepts any view and cannot fail for a missing id. inflate adds the
 * root to the parent only when asked and when the parent is not null.
 */
package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowDetailsSpacingBinding(
    private val rootView: View,

) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsSpacingBinding {
            val root = inflater.inflate(R.layout.row_details_spacing, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsSpacingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsSpacingBinding = RowDetailsSpacingBinding(
            rootView,

        )
    }
}
