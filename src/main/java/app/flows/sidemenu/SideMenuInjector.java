/*
 * One inject method that supplies SideMenuFragment with its dependencies.
 */
package app.flows.sidemenu;

import sk.it.app.flows.side_menu.SideMenuFragment;

// Side Menu
public interface SideMenuInjector {
    public void inject(SideMenuFragment injectedFragmentInstance);
}
