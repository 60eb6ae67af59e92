/*
 * When invoked, passes PerformClickLambda to the owner's fragment withFragmentBinding.
 */
package app.flows.passv2.overview

class ShowDetailsLambda(private val owner: PassOverviewFragment) : () -> Unit {
    override fun invoke() {
        owner.fragment.withFragmentBinding(PerformClickLambda)
    }
}
