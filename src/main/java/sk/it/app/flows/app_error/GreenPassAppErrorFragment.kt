/*
 * Makes the shared app-error screen's action return to PIN app login when vm.isAppAuthEnabled() is
 * true, and to the onboarding screen otherwise.
 */
package sk.it.app.flows.app_error

import app.flows.apperror.ErrorsToPinLoginAction
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.flows.pin.auth.AuthType

@AndroidEntryPoint
class GreenPassAppErrorFragment : AppErrorFragment() {

    override fun onErrorAction() {
        if (vm.isAppAuthEnabled()) {
            backTo(ErrorsToPinLoginAction(AuthType.APP_LOGIN, null), null, null, false)
        } else {
            backTo(GreenPassAppErrorFragmentDirections.actionGreenPassErrorsFragmentToGreenPassOnboardingFragment(), null, null, false)
        }
    }

}
