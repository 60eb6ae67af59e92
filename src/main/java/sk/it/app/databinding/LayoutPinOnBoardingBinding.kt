package sk.it.app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import sk.it.greenpass.R

class LayoutPinOnBoardingBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvBody: TextView,
    @JvmField val button: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): LayoutPinOnBoardingBinding = LayoutPinOnBoardingBinding(
            rootView as ConstraintLayout,
            ViewCompat.requireViewById(rootView, R.id.icon),
            ViewCompat.requireViewById(rootView, R.id.tvTitle),
            ViewCompat.requireViewById(rootView, R.id.tvBody),
            ViewCompat.requireViewById(rootView, R.id.button)
        )
    }
}
