/*
 * Single inject method that supplies this package's AuthFragment with dependencies.
 */
package app.flows.pin.auth;

import sk.it.app.flows.pin.auth.AuthFragment;

public interface PinAuthInjector {
    void inject(AuthFragment fragment);
}
