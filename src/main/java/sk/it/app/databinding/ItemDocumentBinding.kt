package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import sk.it.greenpass.R

class ItemDocumentBinding(
    private val rootView: View,
    @JvmField val ivLogo: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val rwDetails: RecyclerView,
    @JvmField val vClickableArea: View,
    @JvmField val btnLeft: MaterialButton,
    @JvmField val vVerticalSeparator: View,
    @JvmField val btnRight: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemDocumentBinding {
            val root = inflater.inflate(R.layout.item_document, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemDocumentBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): ItemDocumentBinding = ItemDocumentBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_logo),
            ViewCompat.requireViewById(rootView, R.id.tv_title),
            ViewCompat.requireViewById(rootView, R.id.rw_details),
            ViewCompat.requireViewById(rootView, R.id.v_clickable_area),
            ViewCompat.requireViewById(rootView, R.id.btn_left),
            ViewCompat.requireViewById(rootView, R.id.v_vertical_separator),
            ViewCompat.requireViewById(rootView, R.id.btn_right)
        )
    }
}
