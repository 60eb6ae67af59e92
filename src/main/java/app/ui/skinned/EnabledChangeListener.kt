/*
 * Adapts a Boolean callback into a call to the button's applyEnabled.
 */
package app.ui.skinned

class EnabledChangeListener(private val button: SkinnableButton) : (Boolean) -> Unit {

    override operator fun invoke(isEnabled: Boolean) {
        button.applyEnabled(isEnabled)
    }
}
