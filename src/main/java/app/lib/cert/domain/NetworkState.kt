/*
 * Tells whether the device has a network connection, using the core UI helper.
 */
package app.lib.cert.domain

import android.content.Context
import sk.it.cert_core.ui.hasNetworkConnection

fun isOnline(context: Context): Boolean = hasNetworkConnection(context)
