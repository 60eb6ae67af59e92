/*
 * Declares the member-injection entry point for BaseHelpdeskFragment instances.
 */
package injection.cert.core.features.helpdesk;

import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;

public interface BaseHelpdeskInjector {
    void inject(BaseHelpdeskFragment fragment);
}
