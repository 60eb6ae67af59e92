/*
 * Declares the inject method used to supply AuthIdInfoFragment with its dependencies.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthIdInfoFragment;

public interface AuthIdInfoInjector {
    void inject(AuthIdInfoFragment fragment);
}
