package app.result

import app.error.BiometricErrorInfo
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.utils.StringResource

/**
 * The state starts as loading with no content. Icon and text fields stay null until they are set.
 */
data class ResultViewState(
    val isLoading: Boolean = true,
    val illustration: Int? = null,
    val items: List<BaseResultFragment.ResultItem> = emptyList(),
    val title: StringResource? = null,
    val subtitle: StringResource? = null,
    val body: StringResource? = null,
    val mainButtonTitle: StringResource? = null,
    val supportButtonTitle: StringResource? = null,
    val showDateInput: Boolean = false,
    val showUserIdInput: Boolean = false,
    val showExpiredKeysBanner: Boolean = false,
    val message: BiometricErrorInfo? = null,
    val isErrorState: Boolean = false,
    val showBiometricGate: Boolean = false,
    val hideBiometricGate: Boolean = false,
)
