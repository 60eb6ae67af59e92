/*
 * Interface with a single method for a component to inject a BaseSideMenuInfoFragment.
 */
package app.certificate.util.features.sidemenu_info;

import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;

public interface BaseSideMenuInfoFragment_GeneratedInjector {
    void injectBaseSideMenuInfoFragment(BaseSideMenuInfoFragment fragment);
}
