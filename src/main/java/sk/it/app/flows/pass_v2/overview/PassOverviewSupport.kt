/*
 * Supplies the pass overview screen's navigation, view-state collection and configuration reads.
 * The details and verification directions carry the stored certificate, while the three info
 * screens use argument-free actions on fixed ids. collectViewState emits the state for a
 * certificate on the IO launcher and returns the Job, so the caller can cancel it.
 */
package sk.it.app.flows.pass_v2.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import app.flows.passv2.overview.ActionPassOverviewToPassDetails
import app.flows.passv2.overview.ActionPassOverviewToVerification
import app.flows.passv2.overview.emitViewState
import app.flows.passv2.overview.launchOnIo
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.skinned.SkinnableButton
import kotlinx.coroutines.Job
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * These aliases let overview code name its arguments and view state from this package.
 */
typealias PassOverviewFragmentArgs = app.flows.passv2.overview.PassOverviewFragmentArgs

typealias PassOverviewViewState = app.flows.passv2.overview.PassOverviewViewState

object PassOverviewFragmentDirections {
    fun actionPassOverviewToDetails(certificate: DbCertificateData): NavDirections =
        ActionPassOverviewToPassDetails(certificate)

    fun actionPassOverviewToVerification(certificate: DbCertificateData): NavDirections =
        ActionPassOverviewToVerification(certificate)

    fun actionPassOverviewFragmentToUnverifiedInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_unverifiedInfoFragment)

    fun actionPassOverviewFragmentToExpiredInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_expiredInfoFragment)

    fun actionPassOverviewFragmentToInfoBeforeExpirationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_infoBeforeExpirationFragment)
}

fun PassOverviewViewModel.collectViewState(certificate: Certificate, isDefaultCertificate: Boolean): Job =
    launchOnIo { emitViewState(certificate, isDefaultCertificate) }

val AppBaseFragment<*>.configComponent: AppConfigHolder
    get() = appConfigHolder

class CertsConfig(val timeBeforeExpire: Int)

/**
 * Builds a new CertsConfig from daysUntilExpiration on every read, so it follows the current
 * configuration.
 */
val AppConfig.certs: CertsConfig
    get() = CertsConfig(daysUntilExpiration())

/**
 * The getter always returns null, so the title can be set but not read back.
 */
var SkinnableButton.buttonTitle: StringResource?
    get() = null
    set(value) = setButtonTitle(value)

/**
 * Both helpers pass the plain listener as the dialog's onClickAction and return the resulting
 * ButtonsBottomSheetDialog, so calls can chain.
 */
fun ButtonsBottomSheetDialog.showButtonFirst(textRes: Int, listener: () -> Unit): ButtonsBottomSheetDialog =
    showButtonFirst(textRes, onClickAction = listener)

fun ButtonsBottomSheetDialog.showButtonLast(textRes: Int, listener: () -> Unit): ButtonsBottomSheetDialog =
    showButtonLast(textRes, onClickAction = listener)
