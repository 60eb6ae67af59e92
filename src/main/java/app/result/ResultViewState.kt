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

    /** The user-id field is required while it shows. */
    val showBiometricGate: Boolean
        get() = showUserIdInput

    val hideBiometricGate: Boolean
        get() = !showUserIdInput

    /**
     * A copy with the error shown as the screen's message.
     */
    fun copy(message: BiometricErrorInfo?): ResultViewState = copy(errorData = message)

    /**
     * A copy under the names the result builder uses: the icon, the rows, the texts, the inputs
     * for online verification, the button titles and the expired-configuration banner.
     * isErrorState is not part of the state; an error shows through errorData.
     */
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        isErrorState: Boolean,
        resultIconDrawable: Int? = iconResourceId,
        stateItems: List<BaseResultFragment.ResultItem> = certificateData,
        resultTitle: StringResource? = title,
        resultSubtitle: StringResource? = subTitle,
        footerText: StringResource? = body,
        isStartOnlineVerifyEnabled: Boolean = showUserIdInput,
        isOnlineVerificationNeeded: Boolean = showDatePicker,
        primaryButtonText: StringResource? = primaryButtonTitle,
        secondaryButtonText: StringResource? = secondaryButtonTitle,
        isRefreshConfigRequired: Boolean = showExpiredKeysBanner,
        errorData: BiometricErrorInfo? = this.errorData,
    ): ResultViewState = copy(
        iconResourceId = resultIconDrawable,
        certificateData = stateItems,
        title = resultTitle,
        subTitle = resultSubtitle,
        body = footerText,
        showDatePicker = isOnlineVerificationNeeded,
        showUserIdInput = isStartOnlineVerifyEnabled,
        primaryButtonTitle = primaryButtonText,
        secondaryButtonTitle = secondaryButtonText,
        showExpiredKeysBanner = isRefreshConfigRequired,
        errorData = errorData,
    )
}
