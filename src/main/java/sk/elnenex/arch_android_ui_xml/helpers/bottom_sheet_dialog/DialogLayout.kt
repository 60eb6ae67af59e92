package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

import app.ui.bottomsheet.InsetsConfig

/**
 * Layout of a bottom sheet dialog: which view takes the bottom system inset, and how.
 */
sealed class DialogLayout(val insets: InsetsConfig) {

    class Custom(parentId: Int, insetsMode: InsetsMode = InsetsMode.PADDING) :
        DialogLayout(InsetsConfig.ForView(parentId, insetsMode))
}
