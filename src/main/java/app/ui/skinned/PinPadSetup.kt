/*
 * Function object that wires up a PinPadKeyboard: it stores the completion listener and the themed
 * colors, gives the ten digit buttons their digits in list order (optionally shuffled), and adds a
 * delete key. Every one of the eleven buttons then gets a debounced click action. That action is a
 * PinButtonAnimation wrapping a PinPadKeyHandler built from this setup.
 */
package app.ui.skinned

import app.DefaultTheme
import app.GlobalComponents
import app.util.onClickDebounced
import kotlinx.coroutines.CoroutineScope

class PinPadSetup(
    val host: PinPadKeyboard,
    val onComplete: (String) -> Unit,
    val shuffle: Boolean,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        host.isSaveEnabled = true
        host.listener = onComplete
        // Installs a DefaultTheme on demand, so the !! below cannot see null.
        if (GlobalComponents.theme == null) {
            GlobalComponents.theme = DefaultTheme()
        }
        val theme = GlobalComponents.theme!!

        // Without a style, host.colors keeps whatever value it already had.
        host.getStyle(theme)?.let {
            host.colors = it
        }

        // Listed in digit order, so without shuffling btn0 gets "0" through btn9 getting "9".
        var buttons = mutableListOf(
            PinPadKeyboard.getBinding(host).btn0,
            PinPadKeyboard.getBinding(host).btn1,
            PinPadKeyboard.getBinding(host).btn2,
            PinPadKeyboard.getBinding(host).btn3,
            PinPadKeyboard.getBinding(host).btn4,
            PinPadKeyboard.getBinding(host).btn5,
            PinPadKeyboard.getBinding(host).btn6,
            PinPadKeyboard.getBinding(host).btn7,
            PinPadKeyboard.getBinding(host).btn8,
            PinPadKeyboard.getBinding(host).btn9,
        )
        if (shuffle) {
            buttons = buttons.shuffled().toMutableList()
        }
        // Digits follow the list order, so a shuffled list gives a shuffled keypad.
        buttons.forEachIndexed { index, button ->
            button.keyButton = PinPadKey.Digit(index.toString())
        }

        // Added only after the digits are assigned, so it keeps PinPadKey.Delete and is not given
        // a number.
        val deleteButton = PinPadKeyboard.getBinding(host).btnDelete
        deleteButton.keyButton = PinPadKey.Delete
        buttons.add(deleteButton)
        buttons.forEach { button ->
            val root = button.bind.root
            root.onClickDebounced(
                scope,
                action = PinButtonAnimation(button, PinPadKeyHandler(this))
            )
            // Colors are applied only when host.colors is non-null, either from this theme's style
            // or set earlier.
            host.colors?.let {
                button.setColors(it)
            }
        }
    }
}
