package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class FragmentImportAccessCodeBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val etInput: EditTextV0,
    @JvmField val tvMoreInfo: TextViewV1,
    @JvmField val btnNext: PrimaryButtonBasic
) : ViewBinding {

    override fun getRoot(): View = rootView

    val input: EditTextV0
        get() = etInput

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImportAccessCodeBinding {
            val root = inflater.inflate(R.layout.fragment_import_access_code, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentImportAccessCodeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentImportAccessCodeBinding = FragmentImportAccessCodeBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.et_input),
            ViewCompat.requireViewById(rootView, R.id.tv_more_info),
            ViewCompat.requireViewById(rootView, R.id.btn_next)
        )
    }
}
