/*
 * Wraps the parsed certificates in one value that can be serialized and passed on as a whole.
 */
package sk.it.cert_core.features.cert_parser.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Certificates(val certificates: List<Certificate>) : Serializable {
    companion object
}
