/*
 * Switch callback that stores the new state in debugMode and shows a long toast about restarting.
 */
package app.debug.helper

import android.widget.Toast

class DebugToggleHandler(
    val helper: BaseAppHelper
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        helper.persistentAppPreferences.debugMode = isActive
        Toast.makeText(helper.context, "Reštartujte aplikaciu aby sa prejavili všetky zmeny", Toast.LENGTH_LONG)
            .show()
    }
}
