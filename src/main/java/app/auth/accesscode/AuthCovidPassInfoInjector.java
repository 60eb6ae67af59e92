/*
 * Declares a single inject method that supplies dependencies to AuthCovidPassInfoFragment.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthCovidPassInfoFragment;

public interface AuthCovidPassInfoInjector {
    void inject(AuthCovidPassInfoFragment fragment);
}
