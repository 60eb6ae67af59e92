/*
 * A no-argument callback that runs the adapter's network check and continues the flow inside the
 * fragment's binding scope.
 */
package app.flows.passv2.details

import app.flows.passv2.overview.withFragmentBinding
import sk.it.app.flows.pass_v2.details.PassDetailsFragment

class ShowDeleteDialogLambda(
    private val navAction: PassDetailsFragment.ButtonItemAdapter
) : Function0<Unit> {
    override

    fun invoke() {
        navAction.outer.withFragmentBinding {
            navAction.checkNetworkAndProceed()
        }
    }
}
