/*
 * Declares one inject method through which a component supplies AuthAccessCodeFragment's
 * dependencies.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthAccessCodeFragment;

public interface AuthAccessCodeInjector {
    void inject(AuthAccessCodeFragment fragment);
}
