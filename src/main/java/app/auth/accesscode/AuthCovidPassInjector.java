/*
 * Contract with one inject method for supplying AuthCovidPassFragment's dependencies.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthCovidPassFragment;

public interface AuthCovidPassInjector {
    void inject(AuthCovidPassFragment fragment);
}
