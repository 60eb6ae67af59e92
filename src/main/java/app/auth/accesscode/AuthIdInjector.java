/*
 * Single-method injection contract through which AuthIdFragment receives its dependencies.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthIdFragment;

public interface AuthIdInjector {
    void inject(AuthIdFragment fragment);
}
