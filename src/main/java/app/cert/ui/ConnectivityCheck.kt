/*
 * Callable that answers true only when ConnectivityManager reports an active network that is also
 * connected.
 */
package app.cert.ui

import android.net.ConnectivityManager

class ConnectivityCheck(
    private val connectivityManager: ConnectivityManager
) : () -> Boolean {
    override fun invoke(): Boolean {
        val connection = connectivityManager.activeNetworkInfo
        return connection != null && connection.isConnected
    }
}
