package sk.it.cert_core.entities.preferences

import app.trust.settings.TrustSettings
import app.security.prefs.moshi.MoshiObjectPreference
import app.security.prefs.moshi.MoshiPreference
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

internal class PersistentAppPreferencesImpl : EncryptedSharedPrefModel("8vf1sc95wef9nf15"),
    TrustSettings {
    private var deviceId by stringPref("")
    override var isRegistrationCompleted by booleanPref(false)
    override var requestBiometricEnrollment by booleanPref(true)
    override var lastSuccessfullTrustListFetchMillis by longPref(0L)
    override var lastUserInteraction by longPref(0L)
    /**
     * Stays null until a trust list is stored.
     */
    override var trustList: SkitTrustList? by MoshiObjectPreference(SkitTrustList::class, null, null, false)
    /**
     * Defaults to an empty list, so readers never see null, even before the first write.
     */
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
    /**
     * These two are written with commitByDefault = true, unlike the other preferences.
     */
    override var debugShowStringKeysInsteadOfValues by booleanPref(false, commitByDefault = true)
    override var autoLogoutCustomSecondsValue by longPref(0L, commitByDefault = true)
    private var widgetCodes: WidgetCodes by MoshiPreference(WidgetCodes::class, WidgetCodes(emptyList()), null, false)

    override fun loadWidgetCodes(): WidgetCodes = widgetCodes

    /**
     * A code stored earlier for the same widget id is replaced.
     */
    override fun addWidgetCode(widgetCode: WidgetCode) {
        widgetCodes = WidgetCodes(widgetCodes.codes.filter { it.widgetId != widgetCode.widgetId } + widgetCode)
    }

    override fun removeWidgetCode(widgetId: Int) {
        widgetCodes = WidgetCodes(widgetCodes.codes.filter { it.widgetId != widgetId })
    }

    /**
     * async is passed straight to clearPreferences.
     */
    override suspend fun clean(async: Boolean) {
        clearPreferences(async)
    }
}
