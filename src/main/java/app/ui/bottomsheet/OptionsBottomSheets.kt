/*
 * Builds a ButtonsBottomSheetDialog from kit options, where the view named by parentId takes the
 * bottom inset.
 */
package app.ui.bottomsheet

import android.app.Activity
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetInsets
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetOptions
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

/**
 * Only BottomSheetInsets.MARGIN becomes a margin inset; any other value falls back to padding. The
 * secondary type is NEUTRAL unless given.
 */
fun ButtonsBottomSheetDialog(
    layoutId: Int,
    activity: Activity,
    options: BottomSheetOptions.Options,
    primarytype: ButtonType,
    scndarytype: ButtonType = ButtonType.NEUTRAL,
): ButtonsBottomSheetDialog = ButtonsBottomSheetDialog(
    layoutId,
    activity,
    InsetsConfig.ForView(
        options.parentId,
        if (options.insets == BottomSheetInsets.MARGIN) InsetsType.MARGIN else InsetsType.PADDING
    ),
    mainActionType = primarytype,
    secondaryActionType = scndarytype,
)
