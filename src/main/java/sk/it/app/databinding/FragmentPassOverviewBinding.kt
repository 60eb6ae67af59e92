package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.app.databinding.LayoutBannerBinding
import sk.it.greenpass.R

class FragmentPassOverviewBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val layoutBanner: LayoutBannerBinding,
    @JvmField val ivLogo: ImageView,
    @JvmField val ivQr: ImageView,
    @JvmField val tvId: TextViewV1,
    @JvmField val tvIssuer: TextViewV1,
    @JvmField val tvStatus: TextViewV1,
    @JvmField val primaryButtonBasic: PrimaryButtonBasic
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPassOverviewBinding {
            val root = inflater.inflate(R.layout.fragment_pass_overview, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPassOverviewBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentPassOverviewBinding = FragmentPassOverviewBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            LayoutBannerBinding.bind(ViewCompat.requireViewById(rootView, R.id.layout_banner)),
            ViewCompat.requireViewById(rootView, R.id.iv_logo),
            ViewCompat.requireViewById(rootView, R.id.iv_qr),
            ViewCompat.requireViewById(rootView, R.id.tv_id),
            ViewCompat.requireViewById(rootView, R.id.tv_issuer),
            ViewCompat.requireViewById(rootView, R.id.tv_status),
            ViewCompat.requireViewById(rootView, R.id.primary_button_basic)
        )
    }
}
