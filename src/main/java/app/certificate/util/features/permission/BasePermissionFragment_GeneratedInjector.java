/*
 * Interface with a single method for a component to inject a BasePermissionFragment.
 */
package app.certificate.util.features.permission;

import sk.it.cert_core.features.permission.BasePermissionFragment;

public interface BasePermissionFragment_GeneratedInjector {
    void injectBasePermissionFragment(BasePermissionFragment fragment);
}
