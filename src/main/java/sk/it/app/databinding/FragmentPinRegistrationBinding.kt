package sk.it.app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadProgressV0
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadV0
import sk.it.greenpass.R

class FragmentPinRegistrationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: MainToolbarV1,
    @JvmField val pinpad: PinPadV0,
    @JvmField val pinpadprogress: PinPadProgressV0
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentPinRegistrationBinding = FragmentPinRegistrationBinding(
            rootView as ConstraintLayout,
            ViewCompat.requireViewById(rootView, R.id.toolbar),
            ViewCompat.requireViewById(rootView, R.id.pinpad),
            ViewCompat.requireViewById(rootView, R.id.pinpadprogress)
        )
    }
}
