/*
 * Events of the language change screen; Idle is a single shared instance that carries no data.
 */
package app.language.confirm

import app.ui.base.ActionMarker

sealed class ChangeLanguageEvent : ActionMarker {
    object Idle : ChangeLanguageEvent()
}
