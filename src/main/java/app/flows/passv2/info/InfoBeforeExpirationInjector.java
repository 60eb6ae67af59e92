/*
 * Single-method injection contract taking an InfoBeforeExpirationFragment instance.
 */
package app.flows.passv2.info;

import sk.it.app.flows.pass_v2.info.InfoBeforeExpirationFragment;

public interface InfoBeforeExpirationInjector {
    void inject(InfoBeforeExpirationFragment fragment);
}
