/*
 * Applies a SkinnableButton's XML attributes and then installs its touch handling. Title, start
 * icon, end icon and size are read by styleable index, and unset values leave the button
 * unchanged. The Listener is set on the binding root afterwards in every case.
 */
package app.ui.skinned

import android.util.AttributeSet
import androidx.core.content.ContextCompat
import sk.it.greenpass.R
import app.ui.kit.widget.touch.Listener
import app.ui.kit.withStyledAttributes
import sk.it.utils.StringResource

class TouchListenerSetup(private val button: SkinnableButton, private val attrs: AttributeSet) :
        Function0<Unit> {

    override operator fun invoke() {
        // Styleable
        withStyledAttributes(
            attrs,
            button.context,
            R.styleable.SkinnableButton
        ) {
            // Custom Styled Attributes
            val buttonTitle = it.getResourceId(3, 0)
            // A zero resource id means the attribute is unset, so the current title is kept.
            if (buttonTitle > 0) {
                button.setButtonTitle(StringResource.StringIdResource(buttonTitle))
            }
            val startIcon = it.getResourceId(2, 0)
            if (startIcon > 0) {
                // A drawable that fails to load, such as a missing resource, clears the icon
                // instead of letting the exception propagate.
                try {
                    button.startIcon = ContextCompat.getDrawable(button.context, startIcon)
                } catch (e: Exception) {
                    button.startIcon = null
                    e.printStackTrace()
                }
            }

            val endIcon =
                it.getResourceId(0, 0)
            if (endIcon > 0) {
                try {
                    button.endIcon = ContextCompat.getDrawable(button.context, endIcon)
                } catch (e: Exception) {
                    button.endIcon = null
                    e.printStackTrace()
                }
            }

            // A missing size defaults to LARGE's raw value. A value matching no Size falls back to
            // LARGE, and a value of zero or below skips applySize entirely.
            val size = it.getInt(
                1,
                SkinnableButton.Size.LARGE.rawValue()
            )
            if (size > 0) {
                val sizeValue = SkinnableButton.Size.values().find { it.rawValue() == size }
                SkinnableButton.applySize(button, sizeValue ?: SkinnableButton.Size.LARGE)
            }
        }

        button.viewBinding.root.setOnTouchListener(Listener(button))
    }
}
