/*
 * Handles the privacy row's language toggle by changing the fragment's locale and reloading the
 * pass details in that locale.
 */
package app.flows.passv2.details

import android.widget.CompoundButton
import app.cert.ui.CertUiState.TogglesItem
import sk.it.app.databinding.RowDetailsPrivateBinding
import sk.it.app.flows.pass_v2.details.PassDetailsFragment
import java.util.Locale

internal class PrivacySwitchListener(
    private val localStorage: RowDetailsPrivateBinding,
    private val outer: PassDetailsFragment.CertificateSwitchAdapter,
    private val languageSettings: TogglesItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // When checked, the locale is built from the item's language code alone. When unchecked,
        // it reverts to the locale manager's locale. The locale is stored on the fragment so that
        // later reloads reuse it.
        outer.outer.currentLocale = if (isChecked) Locale(languageSettings.useLocaleWithLanguageCodeOnChecked.languageCode)
        else outer.outer.localeManager.getLocale()
        // The privacy flag comes from the row's swPrivacy switch, not from the toggled button's
        // isChecked.
        outer.outer.viewModel.loadPassDetails(
            outer.outer.args.certificate.certificate,
            localStorage.swPrivacy.isChecked,
            outer.outer.currentLocale
        )
    }
}
