/*
 * Builds insets settings for the bottom sheet view with the given id, using InsetsMode.PADDING
 * unless another mode is passed.
 */
package shared.ui.components.helpers.dialog

import app.ui.bottomsheet.InsetsConfig

typealias InsetsMode = app.ui.bottomsheet.InsetsType

object BottomSheetDialogConfig {
    fun BottomSheetDialogParams(viewId: Int, insetsMode: InsetsMode = InsetsMode.PADDING): InsetsConfig =
        InsetsConfig.ForView(viewId, insetsMode)
}
