/*
 * Holds typed references to the views of the edit-text layout: a constraint layout, an input
 * field, an error text and a label. inflate builds the tree detached, attaches it on request, and
 * passes the inflated root to bind, which finds each child by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutEdittextBinding(
    private val rootView: View,
    @JvmField val layout: ConstraintLayout,
    @JvmField val etInput: AppCompatEditText,
    @JvmField val tvError: TextView,
    @JvmField val tvLabel: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutEdittextBinding {
            // With false, inflate returns the layout's own root rather than the parent.
            val root = inflater.inflate(R.layout.layout_edittext, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws if an id is missing, so a layout lacking one of these views fails
         * here at bind.
         */
        @JvmStatic
        fun bind(rootView: View): LayoutEdittextBinding = LayoutEdittextBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.layout_edittext_root),
            ViewCompat.requireViewById(rootView, R.id.et_input),
            ViewCompat.requireViewById(rootView, R.id.tv_error),
            ViewCompat.requireViewById(rootView, R.id.tv_label)
        )
    }
}
