/*
 * A pin pad key view that inflates its own layout and shows either a number label or an icon.
 * setKeyButton records the key and picks which of the two children to fill. setColors then colours
 * whichever child is visible, so colours are best applied after the key is set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinnable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.skinned.PinButtonType
import app.ui.skinned.text
import design.kit.ui.createTintList
import design.kit.ui.databinding.LayoutPinpadButtonBinding
import design.kit.ui.extensions.hide
import design.kit.ui.extensions.show
import app.theme2.PinPadButtonTheme
import sk.it.greenpass.R
import sk.it.utils.StringResource

class PinPadButton constructor(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val bind: LayoutPinpadButtonBinding

    @JvmField
    var keyButton: PinButtonType? = null

    init {
        // Inflating into this view must come first, because bind looks up the child views inside
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_pinpad_button, this)
        bind = LayoutPinpadButtonBinding.bind(this)
    }

    fun setIconWithDescription(iconRes: Int, contentDescription: StringResource) {
        bind.tvNumber.hide()
        bind.ivKeyIcon.show()
        bind.ivKeyIcon.setImageResource(iconRes)
        this.contentDescription = contentDescription.resolve(context)
    }

    fun setColors(colors: PinPadButtonTheme) {
        // The visibility checks mean each colour lands only on the child currently shown. A null
        // colour or a null value leaves that child unchanged.
        if (bind.tvNumber.isVisible) {
            colors.textColor?.value?.let { bind.tvNumber.setTextColor(it.toInt()) }
        }
        if (bind.ivKeyIcon.isVisible) {
            colors.deleteColor?.value?.let { bind.ivKeyIcon.imageTintList = it.toInt().createTintList() }
        }
    }

    fun setKeyButton(pinButtonObject: PinButtonType) {
        keyButton = pinButtonObject
        when (pinButtonObject) {
            is PinButtonType.PinButtonDefault -> setIconWithDescription(R.drawable.skit_ic_back_space_button, StringResource.StringIdResource(R.string.SkitPinDeleteButton))
            is PinButtonType.PinButtonText -> bind.tvNumber.text = pinButtonObject.text
        }
    }
}
