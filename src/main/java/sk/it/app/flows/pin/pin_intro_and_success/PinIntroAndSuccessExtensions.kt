/*
 * Resolves a string resource against the button's context before setting it as the text.
 * viewModelScope here is the fragment's lifecycleScope.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import android.widget.Button
import sk.it.utils.StringResource

internal fun Button.setButtonTitle(title: StringResource) {
    text = title.resolve(context)
}

internal val sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = lifecycleScope
