package sk.it.app.flows.app_error

import app.flows.apperror.ErrorsToPinLoginAction
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.flows.pin.auth.AuthType

@AndroidEntryPoint
class GreenPassAppErrorFragment : Hilt_GreenPassAppErrorFragment() {

    override fun onErrorAction() {
        // When app authentication is on, the error action leads to PIN login instead of
        // onboarding.
        if (viewModel.isAppAuthEnabled()) {
            navigate(ErrorsToPinLoginAction(AuthType.APP_LOGIN, null), navigatorExtras = null, withBack = false)
        } else {
            navigate(GreenPassAppErrorFragmentDirections.actionGreenPassErrorsFragmentToGreenPassOnboardingFragment(), navigatorExtras = null, withBack = false)
        }
    }

}
