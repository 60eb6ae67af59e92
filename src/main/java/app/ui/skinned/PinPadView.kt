/*
 * Abstract PIN-entry widget that inflates a title, an error line, an eye toggle and a row of
 * PinBox views, and keeps the typed digits in pin. bindPinPad must run before input: it stores the
 * count and listener and resolves the theme into colors, and only then builds elementsCount boxes
 * from those colors. Key presses reach onPinButton, which appends through addDigit or drops the
 * last digit, repaints the matching box and then reports the pin to the listeners. Each PinBox
 * turns one of four states into a background, a text color and a star-or-number display.
 */
package app.ui.skinned

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.DefaultTheme
import app.GlobalComponents
import app.databinding.LayoutPinBoxBinding
import app.databinding.LayoutPinPadProgressBinding
import app.skin.Skinnable
import app.theme.Theme
import app.theme2.PinPadProgressBoxTheme
import app.tintDrawable
import app.ui.skinned.PinPadView.PinBox.PinBoxState.ACTIVE
import app.ui.skinned.PinPadView.PinBox.PinBoxState.ERROR
import app.ui.skinned.PinPadView.PinBox.PinBoxState.HIDDEN
import app.ui.skinned.PinPadView.PinBox.PinBoxState.INACTIVE
import app.views.applyTextStyle
import app.views.childViews
import app.views.setDebouncedClick
import app.views.setViewGone
import app.views.setViewVisible
import app.views.setupView
import kotlinx.coroutines.CoroutineScope
import sk.it.greenpass.R
import sk.it.utils.StringResource

abstract class PinPadView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    Skinnable<PinPadProgressBoxTheme> {
    /**
     * Theme resolved in applyTheme. setupPinElements builds no boxes while it is null, and each
     * PinBox keeps the instance it was created with, so later theme changes do not restyle
     * existing boxes.
     */
    private var colors: PinPadProgressBoxTheme? = null
    /**
     * Inflated with this view as parent on first access; companion getBinding exposes it to
     * outside code.
     */
    internal val customViewBinding: LayoutPinPadProgressBinding by lazy {
        LayoutPinPadProgressBinding.inflate(LayoutInflater.from(context), this)
    }
    var pin = ""
        private set
    /**
     * Maximum pin length and number of boxes. addDigit stops accepting input at this length and
     * setBoxesState walks this many boxes; bindPinPad replaces it.
     */
    var elementsCount = 5
        private set
    /**
     * When true the boxes show stars (HIDDEN) for entered digits; when false they show the digits
     * themselves and can take the ERROR style.
     */
    internal var pinVisible = true
    internal var resetErrorOnInput = false
    internal var clearInputOnError = false
    var onClickListener: ((PinButtonType) -> Unit)? = null
    /**
     * Receives the current pin and whether its length equals elementsCount, e.g. ("12345", true)
     * with five boxes.
     */
    var pinFilledListener: ((pin: String, isInputCompleted: Boolean) -> Unit)? = null

    init {
        setupView(
            binding = PinPadBindingInit(this),
            attributes = PinPadAttrsInit(this, attrs),
            themeApplier = {}
        )
    }

    /**
     * Reads the Bundle written by onSaveInstanceState and replays the saved digits through
     * addDigit so the boxes are repainted.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var savedState = state
        if (savedState is Bundle) {
            val pin = savedState.getString("PIN_STATE")
            val errorText = savedState.getString("ERROR_MESSAGE_STATE")
            pinVisible = savedState.getBoolean("PIN_VISIBILITY_STATE")

            // pinVisible was restored just above, so each replayed digit is drawn as a star or a
            // number according to the saved mode.
            pin?.forEach { addDigit("$it") }
            if (errorText != "") setErrorText(StringResource.StringValueResource(errorText))
            // Unwraps the parent's state so super receives the Parcelable it produced rather than
            // this Bundle.
            savedState = savedState.getParcelable("SAVE_INSTANCE_STATE")
        }
        super.onRestoreInstanceState(savedState)
    }

    /**
     * Packs the parent state, pin, display mode and current error text into one Bundle under the
     * keys onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(
            "SAVE_INSTANCE_STATE", super.onSaveInstanceState()
        )
        putString("PIN_STATE", pin)
        putBoolean("PIN_VISIBILITY_STATE", pinVisible)
        putString("ERROR_MESSAGE_STATE", customViewBinding.tvPinError.text.toString())
    }

    /**
     * Children are not frozen or thawed one by one; the pad's whole state travels in its own
     * Bundle, so the inner layout views save nothing separately.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    companion object {
        fun getBinding(view: PinPadView): LayoutPinPadProgressBinding = view.customViewBinding
    }

    /**
     * Stores the resolved style for later box creation and styles the title, error text and eye
     * icon. If resolveStyle returns null nothing changes, and each property is applied only when
     * its value is present.
     */
    fun applyTheme(theme: Theme) {
        resolveStyle(theme)?.let { themeY ->
            colors = themeY
            themeY.titleTextColor?.value?.let { customViewBinding.tvPinTitle.setTextColor(it.toInt()) }
            themeY.titleTextStyle?.value?.let { customViewBinding.tvPinTitle.applyTextStyle(it.toInt()) }
            themeY.errorTextColor?.value?.let { customViewBinding.tvPinError.setTextColor(it.toInt()) }
            themeY.errorTextStyle?.value?.let { customViewBinding.tvPinError.applyTextStyle(it.toInt()) }
            themeY.showPassIconColor?.value?.let { colorValue ->
                customViewBinding.ivShowPass.apply {
                    // Activated selects ic_eye_off and not-activated selects ic_eye_on, both
                    // tinted with the same color; bindPinPad sets activated from pinVisible.
                    val stateList = StateListDrawable()
                    val imageDrawableHide = ContextCompat.getDrawable(this@PinPadView.context, R.drawable.ic_eye_off)
                    val imageDrawableShow = ContextCompat.getDrawable(this@PinPadView.context, R.drawable.ic_eye_on)
                    imageDrawableHide.tintDrawable(colorValue.toInt())
                    imageDrawableShow.tintDrawable(colorValue.toInt())

                    stateList.addState(intArrayOf(android.R.attr.state_activated), imageDrawableHide)
                    stateList.addState(intArrayOf(-android.R.attr.state_activated), imageDrawableShow)

                    setImageDrawable(stateList)
                }
            }
        }
    }

    /**
     * The index counts only PinBox children of the container; an out-of-range index gives null,
     * which callers absorb with ?. calls.
     */
    fun getPinBoxAt(index: Int): PinBox? = customViewBinding.pinBoxcontainer.childViews()
        .filterIsInstance<PinBox>()
        .getOrNull(index)

    // Shows the entered digits as stars or as plain numbers
    internal fun applyPinVisibility(hidden: Boolean) {
        val pinBoxes = customViewBinding.pinBoxcontainer.childViews()
            .filterIsInstance<PinBox>()
        // Only boxes that hold a digit are repainted; the empty ones beyond pin.length keep their
        // INACTIVE look.
        for (index in pin.indices) {
            val pinBox = pinBoxes.getOrNull(index)
            if (hidden) {
                pinBox?.setState(HIDDEN)
            } else {
                pinBox?.setState(ACTIVE)
                pinBox?.setNumber(pin[index].toString())
            }
        }
    }

    /**
     * Replaces any existing boxes with numberOfElements new ones; with no theme yet, or a count of
     * zero or less, the container is left as it is.
     */
    private fun setupPinElements(numberOfElements: Int) {
        val colors = colors
        if (colors != null && numberOfElements > 0) {
            val containerLayout: LinearLayout = customViewBinding.pinBoxcontainer
            containerLayout.removeAllViews()

            repeat(numberOfElements) {
                containerLayout.addView(
                    PinBox(
                        context,
                        colors
                    )
                )
            }
        }
    }

    /**
     * Blanks and deactivates all boxes before emptying pin; no listener is called.
     */
    fun clearPin() {
        setBoxesState(INACTIVE, true)
        pin = ""
    }

    /**
     * Text buttons append through addDigit and the default button deletes the last digit.
     * Listeners fire only if pin is still non-empty afterwards, so deleting the only digit reports
     * nothing, and a press on a full pad reports the unchanged pin again.
     */
    fun onPinButton(pinButtonObject: PinButtonType) {
        when (pinButtonObject) {
            is PinButtonType.PinButtonText -> addDigit(pinButtonObject.text)
            is PinButtonType.PinButtonDefault -> {
                if (pin.isNotEmpty()) {
                    if (resetErrorOnInput) {
                        customViewBinding.tvPinError.text = ""
                    }
                    // pin is shortened first, and the box at its new length, which held the
                    // removed digit, is cleared: "123" becomes "12" and box 2 goes back to
                    // INACTIVE.
                    val box = getPinBoxAt(pin.let {
                        pin = pin.dropLast(1)
                        pin
                    }.length)
                    box?.setState(INACTIVE)
                    box?.setNumber("")
                }
            }
        }
        if (pin.isNotEmpty()) {
            if (onClickListener != null) {
                onClickListener?.invoke(pinButtonObject)
            }
            // E.g. with elementsCount 5, pin "1234" reports false and "12345" reports true.
            pinFilledListener?.invoke(pin, pin.length == elementsCount)
        }
    }

    /**
     * Sets count, display mode and listener, then resolves the theme, installing DefaultTheme
     * globally when none exists. This comes before setupPinElements, which needs the colors that
     * applyTheme stores; eye-toggle clicks are debounced within scope.
     */
    fun bindPinPad(
        pinVisible: Boolean,
        elementsCount: Int,
        scope: CoroutineScope,
        pinFilledListener: (pin: String, isInputCompleted: Boolean) -> Unit,
    ) = setupView(
        binding = { customViewBinding },
        attributes = {
            this@PinPadView.pinVisible = pinVisible
            this@PinPadView.elementsCount = elementsCount
            this@PinPadView.pinFilledListener = pinFilledListener
            customViewBinding.ivShowPass.isActivated = pinVisible
            if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
            applyTheme(GlobalComponents.theme!!)
            setupPinElements(elementsCount)
            customViewBinding.ivShowPass.setDebouncedClick(
                scope,
                onClick = PasswordVisibilityToggle(this@PinPadView)
            )
        },
        themeApplier = {}
    )

    /**
     * Ignored once pin holds elementsCount characters. The painted box is at pin.length - 1: with
     * pin "12" and input "3", box 2 is painted.
     */
    fun addDigit(number: String) {
        if (pin.length < elementsCount) {
            if (resetErrorOnInput) {
                customViewBinding.tvPinError.text = ""
            }
            pin += number
            val box = getPinBoxAt(pin.length - 1)
            // A true pinVisible paints a star; false paints the digit itself.
            if (pinVisible) {
                box?.setState(HIDDEN)
            } else {
                box?.setState(ACTIVE)
                box?.setNumber(number)
            }
        }
    }

    fun setClearInputOnError(clearInputOnError: Boolean) {
        this.clearInputOnError = clearInputOnError
    }

    fun setResetErrorOnInput(resetOnInput: Boolean) {
        resetErrorOnInput = resetOnInput
    }

    /**
     * A null error only clears the message and leaves the boxes alone. Otherwise clearInputOnError
     * takes precedence and wipes the pin; failing that, boxes turn ERROR with their digits kept,
     * but only while digits are shown, since star boxes stay HIDDEN.
     */
    fun setErrorText(error: StringResource?) {
        when (error) {
            null -> {
                customViewBinding.tvPinError.text = ""
            }
            else -> {
                customViewBinding.tvPinError.text = error.resolve(context)
                if (clearInputOnError) {
                    clearPin()
                } else if (!pinVisible) {
                    setBoxesState(ERROR, false)
                }
            }
        }
    }

    fun setTitleText(title: StringResource?) {
        customViewBinding.tvPinTitle.text = title?.resolve(context)
    }

    /**
     * Walks elementsCount indices rather than the child count, and skips any index that has no
     * box.
     */
    fun setBoxesState(state: PinBox.PinBoxState, clearValue: Boolean) {
        val pinBoxes = customViewBinding.pinBoxcontainer.childViews()
            .filterIsInstance<PinBox>()
        repeat(elementsCount) {
            val pinBox = pinBoxes.getOrNull(it)
            pinBox?.setState(state)
            if (clearValue) pinBox?.setNumber("")
        }
    }

    /**
     * Theme applier for PinBox that does nothing; the box gets its colors through its constructor.
     */
    private class PinBoxNoopAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * One digit cell: colors supplies the per-state colors, and setState switches between a
     * bordered box with a number and a filled box with a star.
     */
    @SuppressLint("ViewConstructor")
    class PinBox(context: Context, private val colors: PinPadProgressBoxTheme) : FrameLayout(context) {
        enum class PinBoxState {
            INACTIVE, ERROR, ACTIVE, HIDDEN
        }

        private val binding: LayoutPinBoxBinding = LayoutPinBoxBinding.inflate(LayoutInflater.from(context), this)

        init {
            setupView(
                binding = { this@PinBox.binding },
                attributes = {
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt()
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                },
                themeApplier = PinBoxNoopAction()
            )
            // Every box starts empty and INACTIVE.
            setState(INACTIVE)
        }

        fun loadDrawable(res: Int): Drawable? {
            return context?.let { ContextCompat.getDrawable(it, res) }
        }

        /**
         * Each call also replaces layoutParams with LinearLayout params, matching the
         * pinBoxcontainer parent, with margins converted from dp: 7dp for ACTIVE and 8dp
         * otherwise, e.g. 14px versus 16px at density 2.0.
         */
        fun setState(state: PinBoxState) {
            var margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ).toInt()
            when (state) {
                INACTIVE -> applyStyle(
                    colors.inactiveColor?.value?.toInt(),
                    colors.textColor?.value?.toInt(),
                    loadDrawable(R.drawable.skit_ic_box_border)
                )
                ERROR -> applyStyle(
                    colors.errorColor?.value?.toInt(),
                    colors.textColor?.value?.toInt(),
                    loadDrawable(R.drawable.skit_ic_box_border)
                )
                ACTIVE -> {
                    margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        7f,
                        resources.displayMetrics
                    ).toInt()
                    applyStyle(
                        colors.activeColor?.value?.toInt(),
                        colors.textColor?.value?.toInt(),
                        loadDrawable(R.drawable.skit_ic_box_border_filled)
                    )
                }
                // This state skips applyStyle, so no text color is applied; it shows the tinted
                // ivStar and hides tvNumber, the reverse of the other three states.
                HIDDEN -> {
                    val fullColor = colors.fullColor
                    val starColor = colors.starColor?.value?.toInt()
                    val drawable = loadDrawable(R.drawable.skit_ic_box_filled)?.apply {
                        fullColor?.value?.let {
                            setTint(it.toInt())
                        }
                    }
                    background = drawable
                    starColor?.let {
                        binding.ivStar.imageTintList = ColorStateList.valueOf(it)
                    }
                    binding.ivStar.setViewVisible()
                    binding.tvNumber.setViewGone()
                }
            }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(margin, margin, margin, margin) }
        }

        /**
         * A null bgColor keeps the current background and a null textColor keeps the current text
         * color; either way the number is shown and the star hidden.
         */
        fun applyStyle(
            @ColorInt bgColor: Int?,
            @ColorInt textColor: Int?,
            img: Drawable?
        ) {
            bgColor?.let { background = img.tintDrawable(it) }

            binding.ivStar.setViewGone()
            binding.tvNumber.setViewVisible()
            if (textColor != null) {
                binding.tvNumber.setTextColor(textColor)
            }
        }

        /**
         * Only the text changes; whether a star or a number is visible is decided by setState.
         */
        fun setNumber(number: String) {
            binding.tvNumber.text = number
        }
    }
}
