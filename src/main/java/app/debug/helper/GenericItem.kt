/*
 * GenericItem pairs a Beagle list title with any payload. NavigateOnIdAction moves the current
 * activity's nav host to nodeId, and does nothing when no activity is tracked.
 */
package app.debug.helper

import com.pandulapeter.beagle.common.configuration.Text
import com.pandulapeter.beagle.common.contracts.BeagleListItemContract
import androidx.navigation.findNavController
import sk.it.greenpass.R

data class GenericItem<T>(override val title: Text, val item: T) : BeagleListItemContract

class NavigateOnIdAction(private val nodeId: Int, private val helper: BaseAppHelper) : () -> Unit {

    override fun invoke() {
        helper.appActivityManager.currentActivity()
            ?.findNavController(R.id.nav_host_fragment_container)
            ?.navigate(nodeId)
    }

}
