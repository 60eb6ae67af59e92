/*
 * Injection contract through which SideMenuInfoFragment receives its dependencies.
 */
package app.flows.sidemenu;

import sk.it.app.flows.side_menu.SideMenuInfoFragment;

public interface SideMenuInfoInjector {
    public void inject(SideMenuInfoFragment injectedFragmentInstance);
}
