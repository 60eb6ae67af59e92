/*
 * Binds the fragment_nczi_verification layout to its root and five typed child views. inflate
 * feeds the inflated root to bind, which looks each child up by ID and calls the constructor.
 */
package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class FragmentNcziVerificationBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val etInput: EditTextV0,
    @JvmField val tvMoreInfo: TextViewV1,
    @JvmField val btnNext: PrimaryButtonBasic,
    @JvmField val pbLoader: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNcziVerificationBinding {
            val root = inflater.inflate(R.layout.fragment_nczi_verification, parent, false)
            // With attachToParent true and a null parent, the safe call skips adding, so the view
            // comes back detached instead of the call failing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentNcziVerificationBinding = inflate(inflater, null, false)

        /**
         * Arguments are evaluated in order, so the first missing ID among mt_toolbar, et_input,
         * tv_more_info, btn_next and pb_loader throws. Each view's type is inferred from its
         * constructor parameter.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentNcziVerificationBinding = FragmentNcziVerificationBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.et_input),
            ViewCompat.requireViewById(rootView, R.id.tv_more_info),
            ViewCompat.requireViewById(rootView, R.id.btn_next),
            ViewCompat.requireViewById(rootView, R.id.pb_loader)
        )
    }
}
