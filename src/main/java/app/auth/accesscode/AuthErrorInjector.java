/*
 * One inject method lets a component supply AuthErrorFragment's dependencies.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthErrorFragment;

public interface AuthErrorInjector {
    void inject(AuthErrorFragment fragment);
}
