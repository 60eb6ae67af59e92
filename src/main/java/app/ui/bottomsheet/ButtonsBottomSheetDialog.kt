/*
 * Builds a bottom sheet dialog whose buttons, top image and subtitle are filled in through chained
 * calls, each of which returns the dialog. showButtonFirst and showButtonLast move the chosen
 * button view within the button row and then pass it to the base dialog's addButton. The main and
 * secondary ButtonType values pick the default button ids. When isDismissible is false,
 * bindContent enlarges the sheet by the activity's bottom window inset.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.show
import app.ui.systemBarHeight
import core.diagnostics.report.Reporters
import sk.it.greenpass.R
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import timber.log.Timber
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

class ButtonsBottomSheetDialog(
    viewRes: Int,
    activity: Activity,
    bottomInsetSetup: BottomInsetSetup,
    expandedHeight: Boolean = true,
    private val mainActionType: ButtonType,
    private val secondaryActionType: ButtonType = ButtonType.NEUTRAL,
    private val dismissOnOutside: Boolean = true,
) : BottomSheetDialog<ButtonsBottomSheetDialog>(
    viewRes, activity, bottomInsetSetup, expandedHeight
) {

    // Same types for both buttons are only reported, the dialog is still created
    init {
        // With the default secondary type of NEUTRAL, passing NEUTRAL as the main type also
        // triggers this.
        if (mainActionType == secondaryActionType) {
            // The error is logged only when a Timber tree is planted, and the current reporter, if
            // there is one, gets the same text through the lambda.
            if (Timber.treeCount > 0) {
                Timber.e("Button types should not be the same. main - $mainActionType, secondary - $secondaryActionType")
            }
            Reporters.current?.report {
                "Button types should not be the same. main - $mainActionType, secondary - $secondaryActionType"
            }
        }
    }

    /**
     * It starts from dismissOnOutside and is read in bindContent, so it must be set before the
     * content is bound.
     */
    var isDismissible: Boolean = dismissOnOutside

    override fun onViewCreated(view: View) {}

    /**
     * Function which shows given button as first button in dialog
     */
    fun showButtonFirst(
        title: Int,
        viewId: Int = when (mainActionType) {
            ButtonType.POSITIVE -> R.id.skit_btn_positive_action
            ButtonType.NEGATIVE -> R.id.skit_btn_negative_action
            ButtonType.NEUTRAL -> R.id.skit_btn_neutral_action
        },
        expandedHeight: Boolean = true,
        onClickAction: () -> Unit
    ): ButtonsBottomSheetDialog {
        contentView
            ?.findViewById<LinearLayout>(R.id.ll_bottom_sheet_buttons)
            ?.apply {
                show(false)
                // Removing the button and adding it back at index 0 moves it to the front of the
                // row, whatever its place in the layout.
                contentView?.findViewById<View>(viewId)?.let {
                    removeView(it)
                    addView(it, 0)
                }
            }
        addButton(viewId, title, expandedHeight, onClickAction)
        return this
    }

    /**
     * Function which shows given button as last button in dialog
     */
    fun showButtonLast(
        title: Int,
        viewId: Int = when (secondaryActionType) {
            ButtonType.POSITIVE -> R.id.skit_btn_positive_action
            ButtonType.NEGATIVE -> R.id.skit_btn_negative_action
            ButtonType.NEUTRAL -> R.id.skit_btn_neutral_action
        },
        expandedHeight: Boolean = true,
        onClickAction: () -> Unit
    ): ButtonsBottomSheetDialog {
        contentView
            ?.findViewById<LinearLayout>(R.id.ll_bottom_sheet_buttons)
            ?.apply {
                show(false)
                contentView?.findViewById<View>(viewId)?.let {
                    removeView(it)
                    // addView without an index appends, so this button moves to the end, while one
                    // moved by showButtonFirst stays at the front.
                    addView(it)
                }
            }
        addButton(viewId, title, expandedHeight, onClickAction)
        return this
    }

    /**
     * Function for setting given image for top image
     */
    fun setTopImage(
        title: Int,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
        size: Size? = null
    ): ButtonsBottomSheetDialog {

        contentView
            ?.findViewById<AppCompatImageView>(R.id.skit_dialog_top_image)
            ?.apply {
                // title is used here as an image resource id.
                setImageResource(title)
                setScaleType(scaleType)
                // Without a size the existing layout params are kept. With a size, the width and
                // height are set in pixels, and reassigning layoutParams makes the view lay out
                // again.
                size?.let { s ->
                    layoutParams = layoutParams.apply {
                        width = s.width
                        height = s.height
                    }
                }
            }

        return this
    }

    /**
     * Adds the window inset of the activity content to the sheet height, capped at the maximum height,
     * when the dialog is not dismissible
     */
    override fun bindContent() {
        if (isDismissible.not()) {
            contentView
                ?.findViewById<ConstraintLayout>(R.id.skit_cl_bottom_sheet_dialog_parent)
                ?.let { v ->
                    v.layoutParams.also { params ->
                        val insetHeight = runCatching {
                            (viewContext as? Activity)?.findViewById<View>(android.R.id.content)
                                ?.let { ViewCompat.getRootWindowInsets(it) }?.systemWindowInsetBottom
                        }.getOrNull() ?: 0
                        // The inset falls back to 0 when the context is not an Activity, when
                        // there are no insets or when the lookup throws. For example, a maxHeight
                        // of 2000 and a bar height of 100 give a limit of 1900. A height of 1800
                        // plus an inset of 150 gives 1950, so the height becomes 2000.
                        val systemBarHeight = this.maxHeight() - viewContext.systemBarHeight()
                        val totalHeight = insetHeight + params.height
                        params.height =
                            if (systemBarHeight < totalHeight) this.maxHeight() else totalHeight
                        v.layoutParams = params
                    }
                    v.requestLayout()
                }
        }
    }

    /**
     * subtitle is a string resource id, and nothing happens when the layout has no subtitle view.
     */
    fun setSubtitle(subtitle: Int): ButtonsBottomSheetDialog {
        contentView
            ?.findViewById<TextView>(R.id.skit_tv_dialog_subtitle)
            ?.apply {
                setText(subtitle)
            }
        return this
    }

}
