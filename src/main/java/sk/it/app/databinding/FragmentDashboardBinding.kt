package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.it.app.databinding.LayoutIconInfoBinding
import sk.it.greenpass.R

class FragmentDashboardBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val pbDashLoader: ProgressBarV1,
    @JvmField val emptyContent: FrameLayout,
    @JvmField val layoutIconInfo: LayoutIconInfoBinding,
    @JvmField val rvDocuments: RecyclerView,
    @JvmField val btnQr: MaterialButton,
    @JvmField val btnGallery: MaterialButton,
    @JvmField val btnPdf: MaterialButton,
    @JvmField val btnImport: MaterialButton,
    @JvmField val fbAdd: ExtendedFloatingActionButton,
    @JvmField val pbFullscreenLoader: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDashboardBinding {
            val root = inflater.inflate(R.layout.fragment_dashboard, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDashboardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentDashboardBinding = FragmentDashboardBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.pb_dash_loader),
            ViewCompat.requireViewById(rootView, R.id.empty_content),
            LayoutIconInfoBinding.bind(ViewCompat.requireViewById(rootView, R.id.layout_icon_info)),
            ViewCompat.requireViewById(rootView, R.id.rv_documents),
            ViewCompat.requireViewById(rootView, R.id.btn_qr),
            ViewCompat.requireViewById(rootView, R.id.btn_gallery),
            ViewCompat.requireViewById(rootView, R.id.btn_pdf),
            ViewCompat.requireViewById(rootView, R.id.btn_import),
            ViewCompat.requireViewById(rootView, R.id.fb_add),
            ViewCompat.requireViewById(rootView, R.id.pb_fullscreen_loader)
        )
    }
}
