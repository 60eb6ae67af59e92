/*
 * Injection contract with one method taking a UserIdInfo instance.
 */
package app.flows.passv2.info;

import sk.it.app.flows.pass_v2.info.UserIdInfo;

public interface UserIdInfoInjector {
    void inject(UserIdInfo fragment);
}
