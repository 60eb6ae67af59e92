package app.language.confirm

import app.ui.language.DialogItem

/**
 * needRestartingView is set while a newly picked language is being applied.
 */
data class ChangeLanguageViewState(
    val items: List<DialogItem> = emptyList(),
    val needRestartingView: Boolean = false
)
