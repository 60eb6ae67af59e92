package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic
import sk.it.greenpass.R

class FragmentTemporaryCertBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val tvDescription: TextViewV1,
    @JvmField val btnScanAgain: PrimaryButtonBasic,
    @JvmField val btnShowList: TextButtonBasic
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTemporaryCertBinding {
            val root = inflater.inflate(R.layout.fragment_temporary_cert, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentTemporaryCertBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentTemporaryCertBinding = FragmentTemporaryCertBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.tv_description),
            ViewCompat.requireViewById(rootView, R.id.btn_scan_again),
            ViewCompat.requireViewById(rootView, R.id.btn_show_list)
        )
    }
}
