package sk.it.cert_core.features.qr_reader

import sk.it.utils.StringResource

/**
 * Scanner screen state: the error text hides the info group, the loading and success cards follow
 * their flags, and the fallback flag picks the plain camera preview.
 */
data class QrScanViewState(
    val errorMessage: StringResource? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isCameraFallback: Boolean = false,
)
