package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType

typealias InsetsMode = InsetsType

object InsetsHandling {
    /**
     * The view with viewId takes the bottom inset as padding or margin.
     */
    fun ApplyToView(viewId: Int, mode: InsetsMode = InsetsMode.PADDING): InsetsConfig = InsetsConfig.ForView(viewId, mode)
}
