package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowDetailsDataBinding(
    private val rootView: View,
    @JvmField val tvTitle: TextView,
    @JvmField val tvValue: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsDataBinding {
            val root = inflater.inflate(R.layout.row_details_data, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsDataBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsDataBinding = RowDetailsDataBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_title),
            ViewCompat.requireViewById(rootView, R.id.tv_value)
        )
    }
}
