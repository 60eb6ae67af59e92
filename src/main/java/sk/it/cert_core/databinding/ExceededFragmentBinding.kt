package sk.it.cert_core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class ExceededFragmentBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val ivIllustration: ImageView,
    @JvmField val tvResultTitle: TextViewV1,
    @JvmField val tvBody: TextViewV1,
    @JvmField val btnMain: PrimaryButtonBasic
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ExceededFragmentBinding {
            val root = inflater.inflate(R.layout.exceeded_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ExceededFragmentBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): ExceededFragmentBinding = ExceededFragmentBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.iv_illustration),
            ViewCompat.requireViewById(rootView, R.id.tv_result_title),
            ViewCompat.requireViewById(rootView, R.id.tv_body),
            ViewCompat.requireViewById(rootView, R.id.btn_main)
        )
    }
}
