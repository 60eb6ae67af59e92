package app.flows.pin.forgot

import sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel

/*
 * Deactivates: resets the auto authentication flag and runs the app cleaner.
 */
internal suspend fun deactivate(viewModel: ForgotPinViewModel) = viewModel.run {
    // Auto authentication is switched off first, so it stays off even if cleanAll fails.
    autoAuthenticationManager.enabledFlag().set(false)
    appCleaner.cleanAll(false)
}
