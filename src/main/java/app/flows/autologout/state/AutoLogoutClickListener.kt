/*
 * Handles a tap on one auto-logout option by passing an AutoLogoutSelectJob with that option's
 * value to launchSafely on the host fragment's view model.
 */
package app.flows.autologout.state

import android.view.View
import app.flows.passv2.overview.launchSafely
import sk.it.app.flows.settings.autologout.AutoLogoutSettingsFragment

class AutoLogoutClickListener(
    private val host: AutoLogoutSettingsFragment.OptionAdapterDelegate,
    private val item: AutoLogoutItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A tap on the row that is already selected launches nothing.
        if (!item.selected) {
            val viewModel = host.fragment.viewModel
            viewModel.launchSafely(
                AutoLogoutSelectJob(viewModel, item.value)
            )
        }
    }
}
