/*
 * Passes a back press on to the host fragment's activity, if it has one.
 */
package app.flows.imageimport

import sk.it.app.flows.image_import.ImageImportFragment

class BackPressHandler(private val host: ImageImportFragment) : () -> Unit {
    override fun invoke() {
        host.activity?.onBackPressed()
    }
}
