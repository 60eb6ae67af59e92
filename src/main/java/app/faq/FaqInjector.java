/*
 * Single-method injection contract for FaqFragment, taking the fragment instance.
 */
package app.faq;

import sk.it.app.flows.faq.FaqFragment;

public interface FaqInjector {
    void inject(FaqFragment fragment);
}
