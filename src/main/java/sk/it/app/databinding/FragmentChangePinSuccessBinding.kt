package sk.it.app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import sk.it.greenpass.R

class FragmentChangePinSuccessBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bConfirmButton: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentChangePinSuccessBinding = FragmentChangePinSuccessBinding(
            rootView as ConstraintLayout,
            ViewCompat.requireViewById(rootView, R.id.bConfirmButton)
        )
    }
}
