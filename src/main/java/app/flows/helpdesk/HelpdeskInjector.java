/*
 * Declares the inject method used to supply HelpdeskFragment's dependencies.
 */
package app.flows.helpdesk;

import sk.it.app.flows.helpdesk.HelpdeskFragment;

public interface HelpdeskInjector {
    void inject(HelpdeskFragment fragment);
}
