package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class ItemDocumentHeaderBinding(
    private val rootView: View,
    @JvmField val name: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemDocumentHeaderBinding {
            val root = inflater.inflate(R.layout.item_document_header, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemDocumentHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): ItemDocumentHeaderBinding = ItemDocumentHeaderBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.name)
        )
    }
}
