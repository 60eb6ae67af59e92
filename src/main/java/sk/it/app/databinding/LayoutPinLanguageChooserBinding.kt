package sk.it.app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutPinLanguageChooserBinding(
    private val rootView: ConstraintLayout,
    @JvmField val layoutLanguageChooserContainer: ConstraintLayout,
    @JvmField val tvSelectedLanguage: TextView,
    @JvmField val changeLanguageView: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): LayoutPinLanguageChooserBinding = LayoutPinLanguageChooserBinding(
            rootView as ConstraintLayout,
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tvSelectedLanguage),
            ViewCompat.requireViewById(rootView, R.id.changeLanguageView)
        )
    }
}
