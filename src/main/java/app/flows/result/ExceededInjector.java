/*
 * Declares the inject method used to supply ExceededFragment's dependencies.
 */
package app.flows.result;

import sk.it.app.flows.result.ExceededFragment;

public interface ExceededInjector {
    void inject(ExceededFragment fragment);
}
