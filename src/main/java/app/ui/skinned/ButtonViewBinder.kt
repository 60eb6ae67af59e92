package app.ui.skinned

import android.view.LayoutInflater
import app.ui.kit.databinding.ButtonBinding

class ButtonViewBinder(private val button: SkinnableButton) :
        Function0<ButtonBinding> {

    /**
     * Each call inflates the layout into the button again and returns a new binding.
     */
    override operator fun invoke(): ButtonBinding {
        // Inflates R.layout.button into the button and binds its views, failing on a missing view
        return ButtonBinding.inflate(LayoutInflater.from(button.context), button)
    }
}
