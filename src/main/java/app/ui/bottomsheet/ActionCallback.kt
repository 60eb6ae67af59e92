/*
 * Declares a single no-argument callback for a triggered action.
 */
package app.ui.bottomsheet

interface ActionCallback {
    fun onAction()
}
