package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class FragmentImportOnboardingBinding(
    private val rootView: View,
    @JvmField val toolbar: MainToolbarV0,
    @JvmField val titleText: TextViewV1,
    @JvmField val descriptionText: TextViewV1,
    @JvmField val btnNext: PrimaryButtonBasic,
    @JvmField val pbFullscreenLoader: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImportOnboardingBinding {
            val root = inflater.inflate(R.layout.fragment_import_onboarding, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentImportOnboardingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentImportOnboardingBinding = FragmentImportOnboardingBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.toolbar),
            ViewCompat.requireViewById(rootView, R.id.title_text),
            ViewCompat.requireViewById(rootView, R.id.description_text),
            ViewCompat.requireViewById(rootView, R.id.btn_next),
            ViewCompat.requireViewById(rootView, R.id.pb_fullscreen_loader)
        )
    }
}
