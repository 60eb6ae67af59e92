/*
 * One inject method that supplies GreenPassStartFragment with its dependencies.
 */
package app.flows.greenpass.nav;

import sk.it.app.flows.keys_update.GreenPassStartFragment;

public interface GreenPassStartInjector {
    void inject(GreenPassStartFragment fragment);
}
