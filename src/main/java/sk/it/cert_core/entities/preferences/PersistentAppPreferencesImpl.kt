package sk.it.cert_core.entities.preferences

import app.trust.settings.TrustSettings
import app.security.prefs.moshi.MoshiObjectPreference
import app.security.prefs.moshi.MoshiPreference
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

/**
 * Persistent app settings kept in an encrypted shared-preferences model, with each field backed by
 * a delegated preference and complex values stored as JSON through Moshi. It implements
 * TrustSettings by mapping each getter and setter pair onto these fields, and several pairs share
 * one field. The trust list version and the last sync time both use
 * lastSuccessfullTrustListFetchMillis. Pinning and debug mode both use
 * debugShowStringKeysInsteadOfValues. The server URL is stored as debugEnvironmentName. Writing
 * through one name of a shared field changes what the other names read.
 */
internal class PersistentAppPreferencesImpl : EncryptedSharedPrefModel("8vf1sc95wef9nf15"),
    TrustSettings {
    private var deviceId by stringPref("")
    override var isRegistrationCompleted by booleanPref(false)
    override var requestBiometricEnrollment by booleanPref(true)
    override var lastSuccessfullTrustListFetchMillis by longPref(0L)
    override var lastUserInteraction by longPref(0L)
    /**
     * Unlike the list preferences, the trust list has no default and reads as null until one is
     * stored.
     */
    override var trustList: SkitTrustList? by MoshiObjectPreference(SkitTrustList::class, null, null, false)
    override var ignoredAppErrors: IgnoredAppErrors by MoshiPreference(
        IgnoredAppErrors::class,
        IgnoredAppErrors(emptyList()),
        null,
        false
    )
    override var pinnedCertificates: PinnedCertificates by MoshiPreference(
        PinnedCertificates::class,
        PinnedCertificates(emptyList()),
        null,
        false
    )
    override var debugEnvironmentName by nullableStringPref()
    override var debugShowStringKeysInsteadOfValues by booleanPref(false, commitByDefault = true)
    override var autoLogoutCustomSecondsValue by longPref(0L, commitByDefault = true)
    private var widgetCodes: WidgetCodes by MoshiPreference(WidgetCodes::class, WidgetCodes(emptyList()), null, false)

    override fun loadWidgetCodes(): WidgetCodes = widgetCodes

    /**
     * A code stored earlier for the same widget id is replaced.
     */
    override fun addWidgetCode(widgetCode: WidgetCode) {
        // Example: codes [(1,a),(2,b)] plus (1,c) give [(2,b),(1,c)], so the replaced entry moves
        // to the end. Every change rewrites the whole stored list.
        widgetCodes = WidgetCodes(widgetCodes.codes.filter { it.widgetId != widgetCode.widgetId } + widgetCode)
    }

    override fun removeWidgetCode(widgetId: Int) {
        // Removing an id that is not stored writes back an equal list.
        widgetCodes = WidgetCodes(widgetCodes.codes.filter { it.widgetId != widgetId })
    }

    private var certificateCheckEnabled by booleanPref(true)

    override fun getIgnoredAppErrors2(): IgnoredAppErrors = ignoredAppErrors

    override fun getPinnedCertificates2(): PinnedCertificates = pinnedCertificates

    /**
     * Throws IllegalArgumentException when nothing is stored, so callers must fetch a trust list
     * first.
     */
    override fun getTrustList2(): SkitTrustList = requireNotNull(trustList) { "No trust list stored" }

    /**
     * The trust list is versioned by the time it was fetched.
     */
    override fun getTrustListVersion(): Long = lastSuccessfullTrustListFetchMillis

    override fun setTrustListVersion(version: Long) {
        lastSuccessfullTrustListFetchMillis = version
    }

    /**
     * This reads the same field as getTrustListVersion, so setLastSyncTime also changes the
     * version.
     */
    override fun getLastSyncTime(): Long = lastSuccessfullTrustListFetchMillis

    override fun setLastSyncTime(lastSyncTime: Long) {
        lastSuccessfullTrustListFetchMillis = lastSyncTime
    }

    /**
     * The last update time is stored in lastUserInteraction.
     */
    override fun getLastUpdateTime(): Long = lastUserInteraction

    override fun setLastUpdateTime(lastUpdateTime: Long) {
        lastUserInteraction = lastUpdateTime
    }

    override fun isCertCheckEnabled(): Boolean = certificateCheckEnabled

    override fun setCertCheckEnabled(isCertCheckEnabled: Boolean) {
        certificateCheckEnabled = isCertCheckEnabled
    }

    /**
     * The debug switch that shows string keys instead of translated texts.
     */
    override fun isPinningEnabled(): Boolean = debugShowStringKeysInsteadOfValues

    /**
     * setPinningEnabled and setDebugMode both write this field, so each one overwrites the other.
     */
    override fun setPinningEnabled(isPinningEnabled: Boolean) {
        debugShowStringKeysInsteadOfValues = isPinningEnabled
    }

    override fun setDebugMode(debug: Boolean) {
        debugShowStringKeysInsteadOfValues = debug
    }

    /**
     * The name of the debug environment chosen in place of the default one; empty when none is.
     */
    override fun getServerUrl(): String = debugEnvironmentName ?: ""

    override fun setServerUrl(url: String) {
        // Storing an empty string and storing nothing both make getServerUrl return an empty
        // string.
        debugEnvironmentName = url
    }

    /**
     * async is passed straight to clearPreferences.
     */
    override suspend fun clean(async: Boolean) {
        clearPreferences(async)
    }
}
