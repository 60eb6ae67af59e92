/*
 * Injection contract through which PinRegistrationFragment receives its dependencies.
 */
package app.flows.pin.registration;

import sk.it.app.flows.pin.registration.PinRegistrationFragment;

public interface PinRegistrationInjector {
    void inject(PinRegistrationFragment fragment);
}
