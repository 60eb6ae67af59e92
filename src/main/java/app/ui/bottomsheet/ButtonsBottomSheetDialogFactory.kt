/*
 * Overloads that build a ButtonsBottomSheetDialog from the kit's anchor or layout config, turning
 * it into an InsetsConfig through toInsetsConfig.
 */
package app.ui.bottomsheet

import android.app.Activity
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetConfig
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetLayout
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

/**
 * Passes only the main action type; no secondary type is given.
 */
fun ButtonsBottomSheetDialog(
    layoutView: Int,
    activity: Activity,
    anchor: BottomSheetConfig.Anchor,
    buttonType: ButtonType,
): ButtonsBottomSheetDialog = ButtonsBottomSheetDialog(layoutView, activity, anchor.toInsetsConfig(), mainActionType = buttonType)

/**
 * The last button is NEUTRAL unless the caller gives another type.
 */
fun ButtonsBottomSheetDialog(
    layoutView: Int,
    activity: Activity,
    config: BottomSheetLayout.Config,
    firstButtonType: ButtonType,
    lastButtonType: ButtonType = ButtonType.NEUTRAL,
): ButtonsBottomSheetDialog =
    ButtonsBottomSheetDialog(layoutView, activity, config.toInsetsConfig(), mainActionType = firstButtonType, secondaryActionType = lastButtonType)
