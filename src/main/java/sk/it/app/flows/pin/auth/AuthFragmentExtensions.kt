/*
 * Renames base fragment, toolbar, pin pad and layout calls for the PIN authentication screen.
 */
package sk.it.app.flows.pin.auth

import androidx.navigation.NavDirections
import app.config.remote.AppConfig
import app.ui.base.BaseNavActivity
import app.ui.skinned.BaseBindingLayout
import app.ui.skinned.PinButtonType
import app.ui.skinned.PinPadView
import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.base.BaseActivity
import sk.it.utils.StringResource

internal val ArchBusinessBaseFragment.baseActivity: BaseActivity?
    get() = hostActivity

/**
 * Gives the fragment's lifecycleScope under this name.
 */
internal val ArchBusinessBaseFragment.disposables: CoroutineScope
    get() = lifecycleScope

/**
 * Reads the configuration from the holder on each access instead of keeping it.
 */
internal val AppBaseFragment<*>.appConfig: AppConfig
    get() = appConfigHolder.getAppConfig()

/**
 * The flag is passed straight through here, while the PIN creation overloads invert it.
 */
internal fun ArchBusinessBaseFragment.navigate(directions: NavDirections, navOptions: BaseNavActivity.NavTransition, singleTop: Boolean) =
    navigate(directions, navOptions, null, singleTop)

/**
 * coordinatorLayout is the coroutine scope handed to setupToolbar as scope. The same parameter
 * name carries the scope in bindPinPad and addIconButton.
 */
internal fun ToolbarHelper.setup(backClickListener: () -> Unit, coordinatorLayout: CoroutineScope) =
    setupToolbar(onNavigationClick = backClickListener, scope = coordinatorLayout)

/**
 * showBiometricButton is passed as pinVisible.
 */
internal fun PinPadView.bindPinPad(
    showBiometricButton: Boolean,
    elementsCount: Int,
    coordinatorLayout: CoroutineScope,
    pinListener: (pin: String, isInputCompleted: Boolean) -> Unit,
) = bindPinPad(pinVisible = showBiometricButton, elementsCount = elementsCount, scope = coordinatorLayout, pinFilledListener = pinListener)

/**
 * Calls the companion's bindScope with this layout and false as its third argument.
 */
internal fun BaseBindingLayout.bindScope(scope: CoroutineScope, listener: (PinButtonType) -> Unit) =
    BaseBindingLayout.bindScope(this, scope, false, listener)

internal fun BaseBindingLayout.addIconButton(iconRes: Int, coordinatorLayout: CoroutineScope, keyName: StringResource, listener: () -> Unit) =
    addIconButton(iconRes = iconRes, scope = coordinatorLayout, accessibilityLabel = keyName, listener = listener)
