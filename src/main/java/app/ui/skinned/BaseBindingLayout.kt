/*
 * Hosts a pin pad layout whose binding is inflated on first use and shared with the attach helper
 * through bindingOf. The init block attaches the view with UnitSupplier instances. bindScope
 * attaches it again, with a ListenerHolder carrying the press listener, analytics flag and
 * coroutine scope, and with BindingDefaults.instance as the reverter. addIconButton and
 * setKeyIconVisible both work on the bottom-left button of that binding.
 */
package app.ui.skinned

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.kit.databinding.PinPadBinding
import app.ui.kit.skin.Skinnable
import app.theme2.PinPadButtonTheme
import app.ui.kit.view.attach
import app.ui.kit.view.onClick
import app.ui.kit.view.setVisible
import kotlinx.coroutines.CoroutineScope
import sk.it.utils.StringResource
import unnamed.UnitSupplier

abstract class BaseBindingLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), Skinnable<PinPadButtonTheme> {

    var listener: ((PinButtonType) -> Unit)? = null
    /**
     * Within this class it is read only by addIconButton at call time, so setting it afterwards
     * does not recolour an icon button that was already added.
     */
    var colors: PinPadButtonTheme? = null

    override val documentation: String?
        get() = null

    /**
     * Because this is lazy, the first access through bindingOf or either button method inflates
     * the pin pad into this layout.
     */
    private val customViewBinding: PinPadBinding by lazy {
        // Inflates R.layout.layout_pinpad into this layout and binds its views, failing on a missing view
        PinPadBinding.inflate(LayoutInflater.from(context), this)
    }

    companion object {

        fun bindingOf(t: BaseBindingLayout) : PinPadBinding = t.customViewBinding

        fun bindScope(target: BaseBindingLayout, scope: CoroutineScope, analytics: Boolean = false, listener: ((PinButtonType) -> Unit)? ) {
            attach(
                t = target,
                getBinding = { bindingOf(target) },
                applier = ListenerHolder(target, listener, analytics, scope),
                reverter = BindingDefaults.instance
            )
        }
    }

    init {
        attach(this, { bindingOf(this) }, UnitSupplier.instance0, UnitSupplier.instance1)
    }

    /**
     * Saving and restoring only this view's own state keeps the inflated pin pad children out of
     * the state container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun addIconButton(
        @DrawableRes iconRes: Int,
        scope: CoroutineScope,
        accessibilityLabel: StringResource,
        listener: (() -> Unit)?
    ) {
        val button = customViewBinding.btnBottomLeft
        button.setIconWithDescription(iconRes, accessibilityLabel)

        // The click runs in the given scope, and a null listener makes the click do nothing.
        button.onClick(
            scope = scope,
            action = { if (listener != null) listener() }
        )
        colors?.let {
            button.setColors(it)
        }
    }

    fun setKeyIconVisible(showButton: Boolean) {
        customViewBinding.btnBottomLeft.bind.ivKeyIcon.setVisible(showButton)
    }
}
