package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

/**
 * How the sheet's parent view takes the bottom system inset.
 */
enum class BottomSheetInsets {
    PADDING, MARGIN
}

sealed class BottomSheetOptions {
    data class Options(val parentId: Int, val insets: BottomSheetInsets = BottomSheetInsets.PADDING) : BottomSheetOptions()
}
