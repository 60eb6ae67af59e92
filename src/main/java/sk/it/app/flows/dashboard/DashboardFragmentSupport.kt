/*
 * Adapts the dashboard fragment and view model to shared helpers: typed lookup of state and event
 * streams, PDF import on the IO dispatcher, navigation with an inverted back-stack flag, and
 * wrappers over remote configuration and trust settings. The wrappers keep no copies and are made
 * anew on each call, so every read goes through to AppConfigHolder or TrustSettings.
 */
package sk.it.app.flows.dashboard

import android.net.Uri
import androidx.annotation.DrawableRes
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import app.trust.settings.TrustSettings
import app.ui.skinned.ToolbarButton
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.utils.StringResource
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.dashboard.directions.PdfSelectedEmitter
import app.flows.passv2.overview.launchOnIo
import kotlinx.coroutines.Job
import sk.it.arch_android_business.activity.TransitionKind
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

/**
 * Returns the first entry, in the map's iteration order, whose key is T or a subclass of T, cast
 * unchecked. Asking for a supertype can match several keys, and null means none matched.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> ArchBaseViewModel<*>.viewStateStream(): LiveData<T>? =
    dataFlows.entries.firstOrNull { T::class.java.isAssignableFrom(it.key.java) }?.value as LiveData<T>?

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> ArchBaseViewModel<*>.eventStream(): LiveData<T>? =
    eventFlows.entries.firstOrNull { T::class.java.isAssignableFrom(it.key.java) }?.value as LiveData<T>?

fun DashboardViewModel.observeStreams(force: Boolean) = init(force)

/**
 * The emitter runs on the IO dispatcher; the returned Job lets the caller cancel the import.
 */
fun DashboardViewModel.importPdf(uri: Uri): Job = launchOnIo { PdfSelectedEmitter(this@importPdf, uri)() }

/**
 * Navigation as the dashboard calls it: clearBackStack drops the way back to this screen.
 */
fun ArchBusinessBaseFragment.navigate(
    action: NavDirections,
    kind: TransitionKind = TransitionKind.SiblingTransition,
    extras: Navigator.Extras? = null,
    clearBackStack: Boolean = false
) = navigate(action, kind, extras, !clearBackStack)

fun ToolbarButton.Companion.ImageButton2(
    @DrawableRes icon: Int,
    contentDescription: StringResource,
    onClick: () -> Unit
): ToolbarButton = ToolbarButton.ToolbarImageButton(icon, contentDescription, onClick = onClick)

/**
 * The remote configuration as the dashboard reads it.
 */
class DashboardConfig(private val holder: AppConfigHolder) {
    // Asks the holder on each call, so a newly held configuration is seen on the next call.
    fun current(): AppConfig = holder.getAppConfig()
}

fun DashboardFragment.config(): DashboardConfig = DashboardConfig(appConfigHolder)

fun AppConfig.pdfImportEnabled(): Boolean = allowPdfImport()

fun AppConfig.expirationWarningDays(): Int = daysUntilExpiration()

/**
 * With configured keys [A, X, B], where A and B are PassFields names and X is not, passSettings
 * gives visibleFields [A, B]. Order is kept, names must match exactly, and a repeated key appears
 * twice.
 */
class DashboardPassSettings(val visibleFields: List<PassFields>)

/**
 * Keys the app does not know are left out.
 */
fun AppConfig.passSettings(): DashboardPassSettings =
    DashboardPassSettings(
        passFieldsDataConfig().greenPassDashboard.mapNotNull { key ->
            PassFields.values().firstOrNull { it.name == key }
        }
    )

/**
 * Certificates pinned to the dashboard show their QR code on the card.
 */
class DashboardPreferences(private val settings: TrustSettings) {
    // Read from settings on each access and never cached here.
    val qrCertificateIds: List<Int>
        get() = settings.pinnedCertificates.ids
}

class DashboardAppPreferences(private val settings: TrustSettings) {
    fun dashboard(): DashboardPreferences = DashboardPreferences(settings)
}

fun DashboardFragment.preferences(): DashboardAppPreferences = DashboardAppPreferences(appPreferences)
