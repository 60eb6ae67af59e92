package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType

typealias ContentSpacing = InsetsType

object BottomSheetConfig {
    /**
     * The view of the sheet layout that takes the bottom inset, and how it takes it.
     */
    data class Anchor(val root: Int, val contentSpacing: ContentSpacing = ContentSpacing.PADDING) {
        fun toInsetsConfig(): InsetsConfig = InsetsConfig.ForView(root, contentSpacing)
    }
}

typealias InsetType = InsetsType

object BottomSheetLayout {
    /**
     * The sheet's parent view that takes the bottom inset, as padding or margin.
     */
    data class Config(val parent: Int, val insetType: InsetType = InsetType.PADDING) {
        fun toInsetsConfig(): InsetsConfig = InsetsConfig.ForView(parent, insetType)
    }
}
