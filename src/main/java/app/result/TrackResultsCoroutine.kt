/*
 * For each certificate in the parsed set, posts analytics events to the view model's event
 * tracker, choosing them by the position of the result state in its enum. Valid and invalid groups
 * first post a type or connectivity-check event, then test the device's connectivity to pick an
 * online or offline follow-up event. Expired groups post one event with no network check. Later
 * states post nothing, and unknown positions throw.
 */
package app.result

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.certificate.util.CertificateUtils
import app.cert.ui.ConnectivityCheck
import app.cert.ui.tracking.events.ConnectivityCheckEvent
import app.cert.ui.tracking.events.EventTrackerType
import app.cert.ui.tracking.events.ExpiredResultEvent
import app.cert.ui.tracking.events.OfflineResultEvent
import app.cert.ui.tracking.events.OfflineVerificationNeeded
import app.cert.ui.tracking.events.OnlineResultEvent
import app.cert.ui.tracking.events.OnlineVerificationNeeded
import app.flows.passv2.overview.postEvent
import app.flows.passv2.overview.runSafely
import kotlin.NoWhenBranchMatchedException
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.ResultViewModel

internal class TrackResultsCoroutine(
    private val viewModel: ResultViewModel,
    private val certificates: Certificates,
    private val resultState: BaseResultFragment.ResultState
) {

    fun run() {
        // The SDK level is read once, outside the loop, so every certificate takes the same
        // connectivity branch.
        val sdkInt = android.os.Build.VERSION.SDK_INT
        // Events are posted once per certificate: two certificates in a state at ordinal 3 post
        // ExpiredResultEvent twice, and an empty list posts nothing.
        certificates.certificates.forEach { certificate ->
            // Result states are grouped by their position in the ResultState enum
            when (resultState.ordinal) {
                // The branches depend on the order of the ResultState constants, so reordering
                // that enum changes which events fire.
                0, 1 -> {
                    viewModel.eventTracker.postEvent(
                        EventTrackerType(type = CertificateUtils.getTypeForEventTracker(certificate))
                    )

                    // This is false when the system service is not a ConnectivityManager, because
                    // the safe cast gives null and the outer elvis applies.
                    val isInternetAvailable =
                        (viewModel.context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                            ?.let { connectivityManager ->
                                if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                                    // On API 29 and above, only the active network's transports
                                    // are checked. Cellular, Wi‑Fi, ethernet or VPN counts as
                                    // online, and no active network gives null capabilities and so
                                    // offline.
                                    val networkCapabilities =
                                        connectivityManager
                                            .getNetworkCapabilities(connectivityManager.activeNetwork)
                                    when {
                                        networkCapabilities == null -> false
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                                        else -> false
                                    }
                                } else {
                                    // Below API 29 the check goes through ConnectivityCheck via
                                    // runSafely, and a null result counts as offline.
                                    runSafely(ConnectivityCheck(connectivityManager)) ?: false
                                }
                            } ?: false

                    // The follow-up event reflects connectivity at the moment of this call,
                    // measured separately for each certificate.
                    if (isInternetAvailable) {
                        viewModel.eventTracker.postEvent(
                            OnlineVerificationNeeded
                        )
                    } else {
                        viewModel.eventTracker.postEvent(
                            OfflineVerificationNeeded
                        )
                    }
                }
                // This uses the same connectivity test as the first branch, written out again, so
                // a change to one copy must be repeated in the other.
                2, 4, 6 -> {
                    viewModel.eventTracker.postEvent(
                        ConnectivityCheckEvent
                    )

                    val isInternetAvailable =
                        (viewModel.context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                            ?.let { connectivityManager ->
                                if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                                    val networkCapabilities =
                                        connectivityManager
                                            .getNetworkCapabilities(connectivityManager.activeNetwork)
                                    when {
                                        networkCapabilities == null -> false
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                                        else -> false
                                    }
                                } else {
                                    runSafely(ConnectivityCheck(connectivityManager)) ?: false
                                }
                            } ?: false

                    if (isInternetAvailable) {
                        viewModel.eventTracker.postEvent(
                            OnlineResultEvent
                        )
                    } else {
                        viewModel.eventTracker.postEvent(
                            OfflineResultEvent
                        )
                    }
                }
                // Expired states skip the connectivity test entirely.
                3, 5 -> {
                    viewModel.eventTracker.postEvent(
                        ExpiredResultEvent
                    )
                }
                // Ordinals 7 to 13 post nothing. Any ordinal above 13 reaches the else branch and
                // throws NoWhenBranchMatchedException, so a new ResultState constant needs a
                // branch here.
                7, 8, 9, 10, 11, 12, 13 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
