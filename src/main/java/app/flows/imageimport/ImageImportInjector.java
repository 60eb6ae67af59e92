/*
 * Injection contract with one method taking an ImageImportFragment instance.
 */
package app.flows.imageimport;

import sk.it.app.flows.image_import.ImageImportFragment;

public interface ImageImportInjector {
    void inject(ImageImportFragment fragment);
}
