package app.result

import app.arch.error.BiometricErrorInfo
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.utils.StringResource

/**
 * The state starts as loading with no content. Icon and text fields stay null until they are set.
 */
data class ResultViewState(
    val isLoading: Boolean = true,
    val iconResourceId: Int? = null,
    val certificateData: List<BaseResultFragment.ResultItem> = emptyList(),
    val title: StringResource? = null,
    val subTitle: StringResource? = null,
    val body: StringResource? = null,
    val primaryButtonTitle: StringResource? = null,
    val secondaryButtonTitle: StringResource? = null,
    val showDatePicker: Boolean = false,
    val showUserIdInput: Boolean = false,
    val showExpiredKeysBanner: Boolean = false,
    val errorData: BiometricErrorInfo? = null,
    val showBiometricGate: Boolean = false,
    val hideBiometricGate: Boolean = false,
)
{
    val illustration: Int?
        get() = iconResourceId

    val items: List<BaseResultFragment.ResultItem>
        get() = certificateData

    val subtitle: StringResource?
        get() = subTitle

    val mainButtonTitle: StringResource?
        get() = primaryButtonTitle

    val supportButtonTitle: StringResource?
        get() = secondaryButtonTitle

    val showDateInput: Boolean
        get() = showDatePicker

    val message: BiometricErrorInfo?
        get() = errorData
}
