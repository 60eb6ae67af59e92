/*
 * Binds the row_details_qr_dashboard layout. inflate creates the row detached, adds it to a
 * non-null parent on request and calls bind, which fetches the QR image and four texts by id and
 * passes them to the constructor. The root is kept as a plain View, so any root type is accepted.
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

class RowDetailsQrDashboardBinding(
    private val rootView: View,
    @JvmField val ivQr: ImageView,
    @JvmField val tvId: TextView,
    @JvmField val tvStatus: TextView,
    @JvmField val tvIssuer: TextView,
    @JvmField val tvName: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsQrDashboardBinding {
            val root = inflater.inflate(R.layout.row_details_qr_dashboard, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsQrDashboardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsQrDashboardBinding = RowDetailsQrDashboardBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_qr),
            ViewCompat.requireViewById(rootView, R.id.tv_id),
            ViewCompat.requireViewById(rootView, R.id.tv_status),
            ViewCompat.requireViewById(rootView, R.id.tv_issuer),
            ViewCompat.requireViewById(rootView, R.id.tv_name)
        )
    }
}
