/*
 * Wraps a layout in a Material bottom sheet and lets callers set it up in chained calls. The
 * content is inflated without a parent when the object is built and goes to onViewCreated at once.
 * setTitle, setDescription and addButton then fill it, and each skips a view id it cannot find.
 * Every show makes a new sheet, moves the content into it, runs bindContent, applies the bottom
 * inset and keeps the sheet in dialog so that dismiss can close it.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.ui.skinned.SkinnableButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * A bottom sheet built from a layout. The content is inflated at once, so it can be set up before
 * show; the sheet itself is made on show.
 */
abstract class BottomSheetDialog<T : BottomSheetDialog<T>>(
    @LayoutRes viewRes: Int,
    private val activity: Activity,
    private val insetsConfig: InsetsConfig,
    private val expandedHeight: Boolean = true,
) {

    /**
     * Holds the sheet from the latest show; until then it is null, and dismiss does nothing.
     */
    @JvmField
    var dialog: AppCompatDialog? = null

    var contentView: View? = LayoutInflater.from(activity).inflate(viewRes, null, false)
        private set

    val view: View?
        get() = contentView

    val viewContext: Context
        get() = activity

    /**
     * Runs inside the base constructor, before a subclass's own property initializers, so
     * onViewCreated overrides must not read subclass state that is set there.
     */
    init {
        contentView?.let { onViewCreated(it) }
    }

    abstract fun onViewCreated(view: View)

    open fun bindContent() {}

    fun maxHeight(): Int = activity.resources.displayMetrics.heightPixels

    @Suppress("UNCHECKED_CAST")
    fun setTitle(@StringRes title: Int): T {
        contentView?.findViewById<TextView>(R.id.skit_tv_dialog_title)?.apply {
            setText(title)
            setVisible(true)
        }
        // Returns this as T so that calls can chain; this holds when a subclass names itself as T.
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setDescription(@StringRes description: Int): T {
        contentView?.findViewById<TextView>(R.id.skit_tv_dialog_description)?.apply {
            setText(description)
            setVisible(true)
        }
        return this as T
    }

    /**
     * Shows the button with the title; a click runs the action and closes the sheet.
     */
    fun addButton(viewId: Int, @StringRes title: Int, expandedHeight: Boolean, onClick: () -> Unit) {
        contentView?.findViewById<View>(viewId)?.apply {
            (this as? SkinnableButton)?.setButtonTitle(StringResource.StringIdResource(title))
            (this as? TextView)?.setText(title)
            updateLayoutParams<ViewGroup.LayoutParams> {
                // The parameter, not the class property, sets the width: true fills the row and
                // false wraps the title.
                width = if (expandedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setVisible(true)
            setOnClickListener {
                onClick()
                // The action runs first and the sheet closes after it.
                dismiss()
            }
        }
    }

    fun show() {
        // Without content this returns early; otherwise the content is first taken out of any
        // earlier sheet, because setContentView does not accept a view that already has a parent.
        val content = contentView ?: return
        (content.parent as? ViewGroup)?.removeView(content)
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(activity)
        sheet.setContentView(content)
        // bindContent runs after the content is in the sheet and before the sheet is shown.
        bindContent()
        applyInsets(content)
        if (expandedHeight) {
            // Opens fully at once rather than at the peek height.
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog = sheet
        sheet.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun applyInsets(content: View) {
        // InsetsConfig.None, or a view id not found in the content, leaves the insets as they are.
        val config = insetsConfig as? InsetsConfig.ForView ?: return
        val target = content.findViewById<View>(config.viewId) ?: return
        // The starting value is read once, outside the listener, so repeated dispatches don't add
        // up: padding 16 with a 48 px bar gives 64 every time. A view whose layout params are not
        // margin params counts as margin 0.
        val start = if (config.type == InsetsType.PADDING) target.paddingBottom else (target.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            when (config.type) {
                InsetsType.PADDING -> view.updatePadding(bottom = start + bottom)
                InsetsType.MARGIN -> view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = start + bottom }
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
