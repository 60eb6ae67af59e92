package app.ui.skinned

import app.GlobalComponents
import app.theme.DefaultTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets up the keys of a pin pad: digits 0-9 and delete, their colours from the theme, and clicks
 * that report the pressed key to the listener.
 */
class ListenerHolder(
    private val target: BaseBindingLayout,
    val listener: ((PinButtonType) -> Unit)?,
    private val analytics: Boolean,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        target.listener = listener
        if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
        target.themeFor(GlobalComponents.theme)?.let { target.colors = it }
        val binding = BaseBindingLayout.bindingOf(target)
        val digits = listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9,
        )
        digits.forEachIndexed { index, button -> button.setKeyButton(PinButtonType.PinButtonText(index.toString())) }
        binding.btnDelete.setKeyButton(PinButtonType.PinButtonDefault)
        (digits + binding.btnDelete).forEach { button ->
            // Every key press counts, a repeated digit too: the keys take no click debounce.
            val handler = PinButtonClickHandler(button, ListenerForwarder(this))
            button.bind.root.setOnClickListener { view -> scope.launch(Dispatchers.Main.immediate) { handler(view) } }
            target.colors?.let { button.setColors(it) }
        }
    }
}
