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
)
