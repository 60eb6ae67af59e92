/*
 * Injection contract through which ForgotPinFragment receives its dependencies.
 */
package app.flows.pin.forgot;

import sk.it.app.flows.pin.forgot_pin.ForgotPinFragment;

public interface ForgotPinInjector {
    void inject(ForgotPinFragment fragment);
}
