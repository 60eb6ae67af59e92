package sk.it.app.flows.pin.pin_intro_and_success

import android.widget.Button
import sk.it.utils.StringResource

internal fun Button.setButtonTitle(title: StringResource) {
    text = title.resolve(context)
}

internal fun BasePinIntroAndSuccessFragment.getTitleText(): StringResource = titleText

internal fun BasePinIntroAndSuccessFragment.getBodyText(): StringResource = bodyText

internal fun BasePinIntroAndSuccessFragment.getButtonTitle(): StringResource = buttonTitle

internal fun BasePinIntroAndSuccessFragment.getImageResource(): Int = imageResource

internal val sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = lifecycleScope
