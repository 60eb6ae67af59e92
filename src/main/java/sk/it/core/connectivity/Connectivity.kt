/*
 * hasActiveConnection answers through isNetworkConnectedOrConnecting, which in turn calls
 * isOnline.
 */
package sk.it.core.connectivity

import android.content.Context
import sk.it.cert_core.network.isNetworkConnectedOrConnecting

fun hasActiveConnection(context: Context): Boolean = isNetworkConnectedOrConnecting(context)
