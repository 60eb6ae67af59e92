package app.ui.language

import app.ui.bottomsheet.ListBottomSheetDialog

/**
 * A screen that shows the language list: the open list sheet and the language in use.
 */
interface LanguageDialogHost {
    val listDialog: ListBottomSheetDialog?
    val selected: DialogItem?
}
