/*
 * Function object that hands ClickPerformer, which clicks an ErrorFieldBinding's button, to
 * withFragmentBinding on the wrapped fragment.
 */
package app.auth.accesscode

import app.flows.passv2.overview.withFragmentBinding
import sk.it.app.flows.auth.AuthBaseFragment

/**
 * Button click logic.
 */
internal class AuthFragmentActionLambda(
    private val fragment: AuthBaseFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.withFragmentBinding(ClickPerformer)
    }
}
