/*
 * Adapts the PIN creation screens' calls to the view model, configuration, pin pad and navigation
 * under this package's names.
 */
package sk.it.app.flows.pin

import androidx.navigation.NavDirections
import app.config.remote.AppConfigHolder
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinBaseViewModel
import app.ui.base.BaseNavActivity
import app.ui.skinned.PinPadView
import kotlinx.coroutines.CoroutineScope
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.base.AppBaseFragment

internal val BasePinCreationFragment.viewModel: PinBaseViewModel<BasePinCreationViewState>
    get() = getViewModel()

internal val AppBaseFragment<*>.configHolder: AppConfigHolder
    get() = appConfigHolder

/**
 * Maps showLabels to pinVisible and pinLength to elementsCount. The listener receives the pin
 * entered so far and the isInputCompleted flag.
 */
internal fun PinPadView.bindPinPad(
    showLabels: Boolean,
    pinLength: Int,
    scope: CoroutineScope,
    listener: (pin: String, isInputCompleted: Boolean) -> Unit,
) = bindPinPad(pinVisible = showLabels, elementsCount = pinLength, scope = scope, pinFilledListener = listener)

/**
 * Both overloads invert the flag before passing it as the last argument, so clearBackStack true
 * passes false. A call with three arguments resolves to this non-vararg overload.
 */
fun ArchBusinessBaseFragment.navigate(directions: NavDirections, navOptions: BaseNavActivity.NavTransition, clearBackStack: Boolean) =
    navigate(directions, navOptions, null, !clearBackStack)

fun ArchBusinessBaseFragment.navigate(directions: NavDirections, navOptions: BaseNavActivity.NavTransition, popUpToCurrent: Boolean, vararg unused: Unit) =
    navigate(directions, navOptions, null, !popUpToCurrent)
