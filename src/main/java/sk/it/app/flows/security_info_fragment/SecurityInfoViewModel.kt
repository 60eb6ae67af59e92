/*
 * toRegistration launches a coroutine in the base view model's scope and passes TO_REGISTRATION to
 * goNext, and the fragment navigates when a result state carrying that value arrives.
 */
package sk.it.app.flows.security_info_fragment

import app.di.BaseViewModel
import app.flows.securityinfo.SecurityInfoFragmentDirections
import app.flows.securityinfo.goNext
import kotlinx.coroutines.launch

class SecurityInfoViewModel: BaseViewModel<SecurityInfoFragmentDirections>(
    SecurityInfoFragmentDirections,
    false
) {
    fun toRegistration() {
        scope.launch { goNext(this@SecurityInfoViewModel, SecurityInfoFragmentNavigation.TO_REGISTRATION) }
    }
}
