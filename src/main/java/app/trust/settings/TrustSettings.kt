package app.trust.settings

import app.core.common.BaseFormHandle

import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.entities.preferences.IgnoredAppErrors
import sk.it.cert_core.entities.preferences.PinnedCertificates
import sk.it.cert_core.entities.preferences.WidgetCode
import sk.it.cert_core.entities.preferences.WidgetCodes

/**
 * Read and write access to stored trust state: ignored app errors, pinned certificates, the trust
 * list and its fetch time, the last user interaction, widget codes, and the debug environment and
 * string-key flags.
 */
interface TrustSettings : BaseFormHandle {

    var isRegistrationCompleted: Boolean

    var requestBiometricEnrollment: Boolean

    var lastSuccessfullTrustListFetchMillis: Long

    var lastUserInteraction: Long

    var trustList: SkitTrustList?

    var ignoredAppErrors: IgnoredAppErrors

    var pinnedCertificates: PinnedCertificates

    var debugEnvironmentName: String?

    var debugShowStringKeysInsteadOfValues: Boolean

    var autoLogoutCustomSecondsValue: Long

    fun loadWidgetCodes(): WidgetCodes

    fun addWidgetCode(widgetCode: WidgetCode)

    fun removeWidgetCode(widgetId: Int)

}
