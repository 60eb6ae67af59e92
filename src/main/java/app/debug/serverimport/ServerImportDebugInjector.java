/*
 * One inject method through which ServerImportDebugFragment receives its dependencies.
 */
package app.debug.serverimport;

import sk.it.app.debug.server_import.ServerImportDebugFragment;

public interface ServerImportDebugInjector {
    void inject(ServerImportDebugFragment fragment);
}
