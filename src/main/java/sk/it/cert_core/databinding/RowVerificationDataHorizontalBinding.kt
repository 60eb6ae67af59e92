package sk.it.cert_core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowVerificationDataHorizontalBinding(
    private val rootView: View,
    @JvmField val tvTitle: TextView,
    @JvmField val tvBody: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowVerificationDataHorizontalBinding {
            val root = inflater.inflate(R.layout.row_verification_data_horizontal, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowVerificationDataHorizontalBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowVerificationDataHorizontalBinding = RowVerificationDataHorizontalBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_title),
            ViewCompat.requireViewById(rootView, R.id.tv_body)
        )
    }
}
