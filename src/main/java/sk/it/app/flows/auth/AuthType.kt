/*
 * Serializable auth variants, passed as navigation arguments between import screens.
 */
package sk.it.app.flows.auth

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class AuthType : Serializable {
    object NoAuth : AuthType()
    data class PdfDownload(val id: String) : AuthType()
}
