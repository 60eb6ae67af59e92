package sk.it.app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class FragmentPinIntroAndSuccessBinding(
    private val rootView: ConstraintLayout,
    @JvmField val layoutLanguageChooser: LayoutPinLanguageChooserBinding,
    @JvmField val layoutOnBoarding: LayoutPinOnBoardingBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentPinIntroAndSuccessBinding = FragmentPinIntroAndSuccessBinding(
            rootView as ConstraintLayout,
            LayoutPinLanguageChooserBinding.bind(ViewCompat.requireViewById(rootView, R.id.layoutLanguageChooser)),
            LayoutPinOnBoardingBinding.bind(ViewCompat.requireViewById(rootView, R.id.layoutOnBoarding))
        )
    }
}
