/*
 * Declares the inject method used to supply ImportOnBoardingFragment's dependencies.
 */
package app.flows.serverimport;

import sk.it.app.flows.server_import.ImportOnBoardingFragment;

public interface ImportOnBoardingInjector {
    void inject(ImportOnBoardingFragment fragment);
}
