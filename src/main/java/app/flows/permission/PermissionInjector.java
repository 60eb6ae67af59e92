/*
 * Declares the inject method that supplies PermissionFragment's dependencies.
 */
package app.flows.permission;

import sk.it.app.flows.permission.PermissionFragment;

public interface PermissionInjector {
    void inject(PermissionFragment fragment);
}
