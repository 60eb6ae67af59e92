package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowDetailsQrBinding(
    private val rootView: View,
    @JvmField val ivQr: ImageView,
    @JvmField val tvId: TextView,
    @JvmField val tvIssuer: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsQrBinding {
            val root = inflater.inflate(R.layout.row_details_qr, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsQrBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsQrBinding = RowDetailsQrBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_qr),
            ViewCompat.requireViewById(rootView, R.id.tv_id),
            ViewCompat.requireViewById(rootView, R.id.tv_issuer)
        )
    }
}
