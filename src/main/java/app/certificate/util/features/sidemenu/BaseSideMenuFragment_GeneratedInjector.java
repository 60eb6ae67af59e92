/*
 * Interface with a single method for a component to inject a BaseSideMenuFragment.
 */
package app.certificate.util.features.sidemenu;

import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;

public interface BaseSideMenuFragment_GeneratedInjector {
    void injectBaseSideMenuFragment(BaseSideMenuFragment fragment);
}
