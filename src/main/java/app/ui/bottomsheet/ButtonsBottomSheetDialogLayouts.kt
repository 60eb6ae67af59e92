/*
 * Builds a ButtonsBottomSheetDialog from a DialogLayout, passing its insets unchanged, together
 * with both button types; the second is NEUTRAL by default.
 */
package app.ui.bottomsheet

import android.app.Activity
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.DialogLayout

fun ButtonsBottomSheetDialog(
    viewRes: Int,
    activity: Activity,
    layout: DialogLayout,
    buttonType: ButtonType,
    buttonTypeSecondary: ButtonType = ButtonType.NEUTRAL,
): ButtonsBottomSheetDialog =
    ButtonsBottomSheetDialog(viewRes, activity, layout.insets, mainActionType = buttonType, secondaryActionType = buttonTypeSecondary)
