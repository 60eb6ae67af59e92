package sk.it.cert_core.features.result

import android.net.ConnectivityManager
import android.net.Network

/**
 * Reloads the result when the connection comes or goes, since online verification depends on it.
 */
class NetworkCallback(private val fragment: BaseResultFragment) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        fragment.activity?.runOnUiThread { fragment.loadCertificates() }
    }

    override fun onLost(network: Network) {
        fragment.activity?.runOnUiThread { fragment.loadCertificates() }
    }
}
