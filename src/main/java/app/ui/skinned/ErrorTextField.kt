/*
 * Labeled text input with an error line, whose look is driven by a four-value State. setError,
 * setEnabled and focus decide the state, and setState turns it into a background, end icon and
 * text and underline colors taken from the global theme style. The child views come from
 * layout_edittext, inflated in init. Instance state is saved as a Bundle holding the input text,
 * keyed by view id.
 */
package app.ui.skinned

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.DefaultTheme
import app.GlobalComponents
import app.databinding.LayoutEdittextBinding
import app.layeredDrawable
import app.mask
import app.skin.Skinnable
import app.theme.style.EditTextTheme
import app.util.initCustomView
import app.util.setUnderlineColor
import app.util.showIf
import app.visibleIf
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw
import unnamed.ResetStateAction

abstract class ErrorTextField(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), Skinnable<EditTextTheme> {

    /**
     * Stored by setFocusChangeListener.
     */
    @JvmField
    var focusListener: ((Boolean) -> Unit)? = null

    /**
     * When false, setEndIcon leaves the compound drawables as they are, and visibleIf gets false
     * for the icons built in setState.
     */
    @JvmField
    var showEndIcon = true

    /**
     * Last value passed to setState; setState reads it back to choose the background.
     */
    @JvmField
    var state = State.NORMAL

    @JvmField
    var isErrorEnabled = true

    /**
     * Assigned once in init, before initCustomView runs, so anything started from there can
     * already use the child views.
     */
    @JvmField
    val customViewBinding: LayoutEdittextBinding

    /**
     * Only the end slot is set, and start, top and bottom are cleared. With showEndIcon off
     * nothing is written, so an icon set earlier stays.
     */
    private fun setEndIcon(drawable: Drawable?) {
        if (showEndIcon) {
            customViewBinding.etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override val documentation: String? get() {
        return null
    }

    /**
     * Restores only this view's own state and skips the children. The inner EditText therefore
     * does not restore its own text, and onRestoreInstanceState puts it back from the Bundle.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Mirrors the restore side: children are not frozen, so their saved entries cannot clash
     * between several fields of this kind.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    val input: AppCompatEditText
        get() = customViewBinding.etInput

    override fun onRestoreInstanceState(state: Parcelable?) {
        var state = state
        if (state is Bundle) {
            // The key is prefixed with the view id, so a field with id 42 reads
            // "42EDIT_TEXT_VALUE". A missing key gives a null string.
            setInputText(StringResource.StringValueResource(state.getString(id.toString() + "EDIT_TEXT_VALUE")))
            // The parent's state is nested under SUPER_STATE_KEY. Any state that is not a Bundle
            // is passed to super as it came.
            state = state.getParcelable("SUPER_STATE_KEY")
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState())
            // Null input text is saved as an empty string.
            putString(id.toString() + "EDIT_TEXT_VALUE", text ?: "")
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        customViewBinding.etInput.isEnabled = enabled
        // setError(null) also sets a state, but the next branch overrides it. An enabled field
        // becomes NORMAL even while it has focus.
        setError(null)
        if (!enabled) {
            setState(State.DISABLED)
        } else {
            setState(State.NORMAL)
        }
    }

    /**
     * The message decides the state: a message means ERROR. Otherwise disabled wins over focused,
     * and focused wins over normal.
     */
    fun setError(error: StringResource?) {
        customViewBinding.tvError.text = error?.resolve(context)
        customViewBinding.tvError.showIf(error != null)
        if (error == null) {
            if (!isEnabled) {
                setState(State.DISABLED)
            } else if (customViewBinding.etInput.isFocused) {
                setState(State.FOCUSED)
            } else {
                setState(State.NORMAL)
            }
        } else {
            setState(State.ERROR)
        }
    }

    fun setInputHint(hint: StringResource?) {
        customViewBinding.etInput.hint = hint?.resolve(context) ?: ""
    }

    fun setInputText(text: StringResource?) {
        // A null resource clears the input instead of leaving the old text.
        customViewBinding.etInput.setText(text?.resolve(context) ?: "")
    }

    val text: String?
        get() = customViewBinding.etInput.text?.toString()

    fun setLabel(label: StringResource?) {
        customViewBinding.tvLabel.text = label?.resolve(context)
        customViewBinding.tvLabel.showIf(label != null)
    }

    /**
     * A position past the end is clamped to the text length. With text "abc", setSelection(10)
     * puts the cursor at 3.
     */
    fun setSelection(pos: Int) {
        if (pos > (customViewBinding.etInput.text?.length ?: 0)) {
            val input = customViewBinding.etInput
            input.setSelection(input.text?.length ?: 0)
        } else {
            customViewBinding.etInput.setSelection(pos)
        }
    }

    fun setFocusChangeListener(listener: ((Boolean) -> Unit)?) {
        focusListener = listener
    }

    /**
     * The state is stored before the style lookup. If the theme has no style, the method returns
     * and the view keeps its old look.
     */
    fun setState(state: State) {
        this.state = state
        if (GlobalComponents.theme == null) {
            GlobalComponents.theme = DefaultTheme()
        }
        val theme = GlobalComponents.theme!!
        val style = (this as EditTextV0).getStyle(theme) ?: return

        // One color is used for both the typed text and the hint.
        style.textColor?.value?.let {
            customViewBinding.etInput.setTextColor(it)
            customViewBinding.etInput.setHintTextColor(it)
        }

        val background = when (this.state) {
            State.NORMAL -> {
                setEndIcon(null)
                context.layeredDrawable(
                    R.drawable.input_background_normal,
                    R.id.bg_border to style.borderColor?.value
                )
            }
            // The focused background tints two layers: the outer border gets focusedBorderColor
            // and the inner border keeps the normal borderColor.
            State.FOCUSED -> {
                setEndIcon(null)
                context.layeredDrawable(
                    R.drawable.input_background_focused,
                    R.id.bg_border to style.focusedBorderColor?.value,
                    R.id.bg_border_inner to style.borderColor?.value,
                )
            }
            State.ERROR -> {
                // With errorIconColor set, the alert icon is masked with that color. Without it,
                // the plain drawable is used.
                setEndIcon(
                    (
                        style.errorIconColor
                            ?.value
                            ?.let { R.drawable.skit_ic_alert.mask(context, it) }
                            ?: ContextCompat.getDrawable(context, R.drawable.skit_ic_alert)
                        ).visibleIf(showEndIcon)
                )
                context.layeredDrawable(
                    R.drawable.input_background_error,
                    R.id.bg_border to style.errorColor?.value
                )
            }
            State.DISABLED -> {
                // Same fallback as the error icon, using the disabled drawable and
                // disabledIconColor.
                setEndIcon(
                    (
                        style.disabledIconColor
                            ?.value
                            ?.let { R.drawable.skit_ic_disabled.mask(context, it) }
                            ?: ContextCompat.getDrawable(
                                context, R.drawable.skit_ic_disabled
                            )
                        ).visibleIf(showEndIcon)
                )
                context.layeredDrawable(
                    R.drawable.input_background_disabled,
                    R.id.bg_border to style.disabledBorderColor?.value
                )
            }
        }
        customViewBinding.etInput.background = background
        style.errorColor?.value?.let { customViewBinding.tvError.setTextColor(it) }
        style.labelColor?.value?.let { customViewBinding.tvLabel.setTextColor(it) }
        // A focused input prefers focusedUnderlineColor and falls back to underlineColor. The
        // label and error lines below always use their own colors.
        if (this.state == State.FOCUSED) {
            (style.focusedUnderlineColor ?: style.underlineColor)?.value?.let {
                customViewBinding.etInput.setUnderlineColor(it)
            }
        } else {
            style.underlineColor?.value?.let { customViewBinding.etInput.setUnderlineColor(it) }
        }
        style.underlineColor?.value?.let { customViewBinding.tvLabel.setUnderlineColor(it) }
        style.errorUnderlineColor?.value?.let { customViewBinding.tvError.setUnderlineColor(it) }
    }

    enum class State {
        NORMAL, FOCUSED, ERROR, DISABLED
    }

    init {
        customViewBinding = run {
            // Inflated with attachToRoot false and then added by hand, so the layout root becomes
            // a single child of this view.
            val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_edittext, this, false)
            addView(view)
            val layout = view as ConstraintLayout
            // missingId moves forward with each lookup, so the exception names the first view that
            // was not found.
            var missingId = R.id.et_input
            val etInput = view.findViewById<AppCompatEditText>(R.id.et_input)
            if (etInput != null) {
                missingId = R.id.tv_error
                val tvError = view.findViewById<TextViewRaw>(R.id.tv_error)
                if (tvError != null) {
                    missingId = R.id.tv_label
                    val tvLabel = view.findViewById<TextViewRaw>(R.id.tv_label)
                    if (tvLabel != null) {
                        return@run LayoutEdittextBinding(view, layout, etInput, tvError, tvLabel)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Runs only after the binding exists. The order of the three arguments is kept exactly as
        // given.
        initCustomView(
            this,
            ResetStateAction(0, this),
            EditTextInitializer(this, attrs),
            ResetStateAction(1, this),
        )
    }
}
