/*
 * Reports whether the device is online by passing the context to isOnline.
 */
package sk.it.cert_core.network

import android.content.Context
import app.lib.cert.domain.isOnline

fun isNetworkConnectedOrConnecting(context: Context): Boolean = isOnline(context)
