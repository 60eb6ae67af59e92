/*
 * Declares one inject method supplying SecurityInfoFragment's dependencies.
 */
package app.flows.securityinfo;

import sk.it.app.flows.security_info_fragment.SecurityInfoFragment;

public interface SecurityInfoInjector {
    void inject(SecurityInfoFragment fragment);
}
