/*
 * Holds the auto-logout options and whether the confirm button is enabled.
 */
package app.flows.autologout.state

data class AutoLogoutViewState(
    val seconds: List<AutoLogoutItem> = emptyList(),
    val enableButton: Boolean = false
)
