/*
 * Routes the app's handleBack to onBackPressed and returns its result.
 */
package shared.app.arch.base

interface BackHandler : app.ui.base.BackHandler {
    fun onBackPressed(): Boolean

    override fun handleBack(): Boolean = onBackPressed()
}
