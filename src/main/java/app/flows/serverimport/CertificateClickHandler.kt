/*
 * Click listener for one certificate row. Each tap runs the select coroutine for that row's item
 * through the owning fragment's view model.
 */
package app.flows.serverimport

import android.view.View
import app.flows.passv2.overview.launchSafely
import sk.it.app.flows.server_import.ImportCertificatesFragment

class CertificateClickHandler(
    val owner: ImportCertificatesFragment.CertificateAdapter, val item: CertificateItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = owner.fragment.viewModel
        viewModel.launchSafely { SelectCertificateCoroutine(viewModel, item) }
    }
}
