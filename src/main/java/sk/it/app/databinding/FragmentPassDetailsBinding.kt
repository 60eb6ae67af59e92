package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.it.app.databinding.LayoutBannerBinding
import sk.it.greenpass.R

class FragmentPassDetailsBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val layoutExpiredDetails: LayoutBannerBinding,
    @JvmField val ivLogo: ImageView,
    @JvmField val rwDetails: RecyclerView,
    @JvmField val pbLoaderDetails: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPassDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_pass_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPassDetailsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentPassDetailsBinding = FragmentPassDetailsBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            LayoutBannerBinding.bind(ViewCompat.requireViewById(rootView, R.id.layout_expired_details)),
            ViewCompat.requireViewById(rootView, R.id.iv_logo),
            ViewCompat.requireViewById(rootView, R.id.rw_details),
            ViewCompat.requireViewById(rootView, R.id.pb_loader_details)
        )
    }
}
