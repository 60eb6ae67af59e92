package sk.it.app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1
import sk.it.greenpass.R

class FragmentForgotPinBinding(
    private val rootView: ConstraintLayout,
    @JvmField val mtToolbar: MainToolbarV1,
    @JvmField val btnDeactivate: MaterialButton,
    @JvmField val tvBody: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentForgotPinBinding = FragmentForgotPinBinding(
            rootView as ConstraintLayout,
            ViewCompat.requireViewById(rootView, R.id.mtToolbar),
            ViewCompat.requireViewById(rootView, R.id.btnDeactivate),
            ViewCompat.requireViewById(rootView, R.id.tvBody)
        )
    }
}
