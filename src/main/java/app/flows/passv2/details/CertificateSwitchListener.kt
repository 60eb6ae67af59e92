/*
 * Reloads the pass details each time the certificate toggle changes, passing the fragment's
 * certificate, the new checked state and the fragment's current locale to the view model.
 */
package app.flows.passv2.details

import android.widget.CompoundButton
import app.cert.ui.CertUiState.TogglesItem
import sk.it.app.flows.pass_v2.details.PassDetailsFragment

internal class CertificateSwitchListener(
    private val outer: PassDetailsFragment.CertificateSwitchAdapter,
    item: TogglesItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The locale is read from the fragment at the time of the change, so a locale set earlier
        // by the privacy listener is used here too.
        outer.outer.viewModel.loadPassDetails(
            outer.outer.args.certificate.certificate,
            isChecked,
            outer.outer.currentLocale
        )
    }
}
