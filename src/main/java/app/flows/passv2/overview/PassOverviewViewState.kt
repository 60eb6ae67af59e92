/*
 * Holds the immutable state shown on the pass overview screen: QR bitmap, certificate id, issuer,
 * status text and image resource, all of them optional.
 */
package app.flows.passv2.overview

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import sk.it.utils.StringResource

data class PassOverviewViewState(
    val qrCode: Bitmap? = null,
    val certId: String? = null,
    val issuer: String? = null,
    val statusText: StringResource? = null,
    @DrawableRes
    val certificateImageResId: Int? = null
)
