package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.it.greenpass.R

class FragmentImportCovidpassInfoBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val tvDescription: TextViewV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImportCovidpassInfoBinding {
            val root = inflater.inflate(R.layout.fragment_import_covidpass_info, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentImportCovidpassInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentImportCovidpassInfoBinding = FragmentImportCovidpassInfoBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.tv_description)
        )
    }
}
