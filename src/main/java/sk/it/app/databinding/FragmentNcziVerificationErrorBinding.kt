package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonWarning
import sk.it.greenpass.R

class FragmentNcziVerificationErrorBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val tvErrorTitle: TextViewV1,
    @JvmField val tvErrorDesc: TextViewV1,
    @JvmField val btnNext: PrimaryButtonBasic,
    @JvmField val btnDelete: PrimaryButtonWarning
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNcziVerificationErrorBinding {
            val root = inflater.inflate(R.layout.fragment_nczi_verification_error, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentNcziVerificationErrorBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentNcziVerificationErrorBinding = FragmentNcziVerificationErrorBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.tv_error_title),
            ViewCompat.requireViewById(rootView, R.id.tv_error_desc),
            ViewCompat.requireViewById(rootView, R.id.btn_next),
            ViewCompat.requireViewById(rootView, R.id.btn_delete)
        )
    }
}
