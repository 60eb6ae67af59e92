/*
 * Defines the contract for persisted trust settings: the trust list and its version, pinned
 * certificates, ignored app errors, sync and update times, server URL, debug flags and widget
 * codes. Values are read and written both through get/set functions and through mutable
 * properties.
 */
package app.trust.settings

import app.core.BaseFormHandle

import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.entities.preferences.IgnoredAppErrors
import sk.it.cert_core.entities.preferences.PinnedCertificates
import sk.it.cert_core.entities.preferences.WidgetCode
import sk.it.cert_core.entities.preferences.WidgetCodes

interface TrustSettings : BaseFormHandle {

    fun getIgnoredAppErrors2(): IgnoredAppErrors

    fun getPinnedCertificates2(): PinnedCertificates

    fun getTrustList2(): SkitTrustList

    fun getTrustListVersion(): Long

    fun getLastSyncTime(): Long

    fun isCertCheckEnabled(): Boolean

    fun isPinningEnabled(): Boolean

    fun getServerUrl(): String

    fun getLastUpdateTime(): Long

    fun setDebugMode(debug: Boolean)

    fun setTrustListVersion(version: Long)

    fun setLastSyncTime(lastSyncTime: Long)

    fun setLastUpdateTime(lastUpdateTime: Long)

    fun setCertCheckEnabled(isCertCheckEnabled: Boolean)

    fun setPinningEnabled(isPinningEnabled: Boolean)

    fun setServerUrl(url: String)

    var isRegistrationCompleted: Boolean

    var requestBiometricEnrollment: Boolean

    var lastSuccessfullTrustListFetchMillis: Long

    var lastUserInteraction: Long

    /**
     * trustList may be null, while getTrustList2 always returns a SkitTrustList; the interface
     * does not tie the two together.
     */
    var trustList: SkitTrustList?

    var ignoredAppErrors: IgnoredAppErrors

    var pinnedCertificates: PinnedCertificates

    var debugEnvironmentName: String?

    var debugShowStringKeysInsteadOfValues: Boolean

    var autoLogoutCustomSecondsValue: Long

    /**
     * Widget codes are read as one WidgetCodes value but added one WidgetCode at a time and
     * removed by an Int widget id.
     */
    fun loadWidgetCodes(): WidgetCodes

    fun addWidgetCode(widgetCode: WidgetCode)

    fun removeWidgetCode(widgetId: Int)

}
