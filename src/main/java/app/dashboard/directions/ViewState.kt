/*
 * Lists the states and navigation events the dashboard screen reacts to: loading, error and
 * not-found results for database, PDF and image imports, and a hand-off of parsed certificates
 * together with their source.
 */
package app.dashboard.directions

import app.error.BiometricErrorInfo
import app.ui.base.ActionMarker
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source

sealed class ViewState : ActionMarker {
    data class FullScreenLoading(val isLoading: Boolean): ViewState()

    data class DatabaseError(val errorData: BiometricErrorInfo?): ViewState()

    data class PdfResultError(val errorData: BiometricErrorInfo?): ViewState()

    /**
     * Written by hand because a data class needs a constructor property. Any two instances are
     * equal and share hash code 0, and errorData always reads null.
     */
    class ImageResultError : ViewState() {
        val errorData: BiometricErrorInfo?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is ImageResultError
        override fun hashCode(): Int = 0
        override fun toString(): String = "ImageResultError(errorData=null)"
    }

    data class PdfResultNotFound(val errorData: BiometricErrorInfo?): ViewState()

    class ImageResultNotFound : ViewState() {
        val errorData: BiometricErrorInfo?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is ImageResultNotFound
        override fun hashCode(): Int = 0
        override fun toString(): String = "ImageResultNotFound(errorData=null)"
    }

    data class NavigateToCertImportResult(
        val certificates: Certificates,
        val source: Source
    ) : ViewState()
}
