/*
 * Injection contract for AuthBaseFragment: one method, called with the fragment instance.
 */
package app.auth.accesscode;

import sk.it.app.flows.auth.AuthBaseFragment;

public interface AuthBaseInjector {
    void inject(AuthBaseFragment fragment);
}
