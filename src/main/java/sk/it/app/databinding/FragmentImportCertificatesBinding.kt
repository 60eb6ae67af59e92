package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class FragmentImportCertificatesBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val rvCertificates: RecyclerView,
    @JvmField val btnImport: PrimaryButtonBasic,
    @JvmField val pbImportLoader: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImportCertificatesBinding {
            val root = inflater.inflate(R.layout.fragment_import_certificates, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentImportCertificatesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentImportCertificatesBinding = FragmentImportCertificatesBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.rv_certificates),
            ViewCompat.requireViewById(rootView, R.id.btn_import),
            ViewCompat.requireViewById(rootView, R.id.pb_import_loader)
        )
    }
}
