/*
 * Overloads that build a ButtonsBottomSheetDialog with only a main action type.
 */
package app.ui.bottomsheet

import android.app.Activity
import app.ui.xml.helpers.bottomsheet.BottomSheetConfig
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

fun ButtonsBottomSheetDialog(viewRes: Int, activity: Activity, bottomInsetSetup: InsetsConfig, buttonType: ButtonType) =
    ButtonsBottomSheetDialog(viewRes, activity, bottomInsetSetup, mainActionType = buttonType)

/**
 * The builder's parent id and container type become a ForView inset config.
 */
fun ButtonsBottomSheetDialog(layoutId: Int, context: Activity, config: BottomSheetConfig.Builder, buttonType: ButtonType) =
    ButtonsBottomSheetDialog(layoutId, context, InsetsConfig.ForView(config.parent, config.parentContainerType), mainActionType = buttonType)
