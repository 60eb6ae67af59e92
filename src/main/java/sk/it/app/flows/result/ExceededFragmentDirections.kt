/*
 * Builds the argument-free action from the certificate-exceeded screen to the dashboard on its
 * fixed navigation id.
 */
package sk.it.app.flows.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sk.it.greenpass.R

object ExceededFragmentDirections {
    fun actionCertificateExceededFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_certificateExceededFragment_to_dashboardFragment)
}
