package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class ItemImportCertificateBinding(
    private val rootView: View,
    @JvmField val vBackgroundSelected: View,
    @JvmField val vBackgroundUnselected: View,
    @JvmField val ivCertificateIcon: ImageView,
    @JvmField val tvCertTitle: TextView,
    @JvmField val tvCertSubtitle: TextView,
    @JvmField val chbSelect: CheckBox
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemImportCertificateBinding {
            val root = inflater.inflate(R.layout.item_import_certificate, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemImportCertificateBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): ItemImportCertificateBinding = ItemImportCertificateBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.v_background_selected),
            ViewCompat.requireViewById(rootView, R.id.v_background_unselected),
            ViewCompat.requireViewById(rootView, R.id.iv_certificate_icon),
            ViewCompat.requireViewById(rootView, R.id.tv_cert_title),
            ViewCompat.requireViewById(rootView, R.id.tv_cert_subtitle),
            ViewCompat.requireViewById(rootView, R.id.chb_select)
        )
    }
}
