/*
 * When invoked, runs the fragment's network check and then its submit, inside the fragment's
 * binding scope.
 */
package app.flows.passv2

import app.flows.passv2.overview.withFragmentBinding
import sk.it.app.flows.pass_v2.VerificationFragment

class VerificationDialogAction(private val fragment: VerificationFragment) : () -> Unit {
    override fun invoke() {
        fragment.withFragmentBinding { fragment.ensureNetworkThenSubmit() }
    }

}
