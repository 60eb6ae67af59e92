/*
 * Gives existing theme lookups, views, toolbar set-ups and chip and pin-pad members the extra
 * names that the screens call them by; most entries forward to one existing member or alias a
 * type.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.Theme
import app.theme2.ChipsTheme
import app.ui.skin.Skinnable
import design.kit.ui.components.base.SkinnedTextView
import sk.elnenex.arch_android_ui_xml.components.skinnable.PinPadButton
import sk.it.utils.StringResource

/**
 * These four names all return exactly what themeFor gives for the theme.
 */
fun <T> Skinnable<T>.resolveStyle(theme: Theme?): T? = themeFor(theme)

fun <T> Skinnable<T>.styleFor(theme: Theme?): T? = themeFor(theme)

fun <T> Skinnable<T>.resolveTheme(theme: Theme?): T? = themeFor(theme)

fun <T> Skinnable<T>.getStyle(theme: Theme?): T? = themeFor(theme)

/**
 * Calls the StringResource's own resolve through the parameter name context, so a null context is
 * passed along.
 */
fun StringResource.resolve(ctx: Context?): String? = resolve(context = ctx)

typealias ThemedTextView = SkinnedTextView

typealias PasswordToggleHost = PinPadView

/**
 * Returns the receiver itself.
 */
val PinPadView.pinPad: PinPadView
    get() = this

fun PinPadView.updateBoxes(hidden: Boolean) = applyPinVisibility(hidden)

internal fun PinPadBindingInit(view: PinPadView): () -> Any? = { PinPadView.getBinding(view) }

internal fun PinPadAttrsInit(view: PinPadView, attrs: AttributeSet?): () -> Unit = ProgressInitializer(view, attrs)

/**
 * Writing forwards to setInputHint; reading always yields null, not the last hint written.
 */
var ErrorTextField.inputHint: StringResource?
    get() = null
    set(value) = setInputHint(value)

val ErrorTextField.focusChangeCallback: ((Boolean) -> Unit)?
    get() = focusListener

val ErrorTextField.currentState: ErrorTextField.State
    get() = state

val ChipsTheme.selectedIconColor get() = selected_iconColor

val ChipsTheme.selectedTextColor get() = selected_textColor

val ChipsTheme.selectedBackgroundColor get() = selected_backgroundColor

internal fun BaseViewStyler(view: SkinnedChipView, attrs: AttributeSet?): () -> Unit = SquaredViewStyler(view, attrs)

fun SquaredViewAttributeHandler(chip: SkinnedChipView) = ChipTextAttrHandler(chip)

object BindingDefaults {
    // @JvmField makes instance a plain static field of BindingDefaults.
    @JvmField
    val instance: () -> Unit = UnitAction.INSTANCE
}

val PinButtonType.PinButtonText.text: String
    get() = pinButtonText

/**
 * Throws NullPointerException when the button has no keyButton.
 */
val PinPadButton.buttonType: PinButtonType
    get() = keyButton!!

/**
 * Forwards the five arguments by position to ToolbarHelper's member setupToolbar.
 */
fun ToolbarHelper.setupToolbar(
    showLogo: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    startButton: ToolbarButton? = null,
    buttons: List<ToolbarButton> = emptyList(),
    scope: kotlinx.coroutines.CoroutineScope? = null,
) = setupToolbar(showLogo, onNavigationClick, startButton, buttons, scope)

/**
 * showLogo is fixed to false and no start button is passed, so the start icon is hidden and the
 * end buttons are cleared; the back icon shows only when onClickBack is given.
 */
fun ToolbarHelper.setup(onClickBack: (() -> Unit)? = null, scope: kotlinx.coroutines.CoroutineScope? = null) =
    setup(onClickBack = onClickBack, scope = scope, showLogo = false)

/**
 * Passes the layout itself as the first argument of BaseBindingLayout.bindScope.
 */
fun BaseBindingLayout.bindScope(scope: kotlinx.coroutines.CoroutineScope, analytics: Boolean = false, listener: ((PinButtonType) -> Unit)?) =
    BaseBindingLayout.bindScope(this, scope, analytics, listener)

typealias SkinnedButton = SkinnableButton

typealias SkinnedChip = ChipView
