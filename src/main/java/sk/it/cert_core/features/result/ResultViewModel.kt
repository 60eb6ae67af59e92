/*
 * Turns a scanned set of certificates and a ResultState into the title, subtitles, illustration,
 * button labels and data rows of a result screen, and reacts to the buttons pressed on it. init
 * stores the allowed fields and then starts ResultInitCoroutine on the IO dispatcher and
 * TrackResultsCoroutine through launchResultUpdate, passing both this view model. A country check
 * runs through several methods: when every certificate's country starts with SK and the device is
 * online, validity is asked of VerifyApi; otherwise the scanned date of birth is matched offline.
 * Results reach the screen either as ResultEvent one-time events or as copies of ResultViewState.
 * allowedFields is state shared between init and toResultItems, so init has to run before rows are
 * built.
 */
package sk.it.cert_core.features.result

import android.content.Context
import app.lib.arch.core.activity.ActivityTracker
import app.error.BiometricErrorInfo
import app.core.common.service.error.ErrorHandler
import app.core.common.service.events.EventTracker
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigHolder
import app.lib.cert.config.remote.AppConfigSource
import app.cert.network.VerifyApi
import app.cert.ui.CertItemsBuilder
import app.lib.cert.domain.isOnline
import app.lib.cert.domain.tracking.events.TrackCertificateEvent
import app.lib.cert.countryOf
import app.lib.cert.getEventTrackerType
import app.lib.cert.nullIfFalse
import app.result.ResultEvent
import app.result.ResultViewState
import app.result.ResultInitCoroutine
import app.cert.ui.CertUiState
import app.flows.passv2.overview.launchOnIo
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.cert_parser.data.PassFields
import app.result.TrackResultsCoroutine
import app.lib.utils.extensions.coroutines.scope.launchInViewModel
import app.lib.utils.extensions.coroutines.scope.postOneTimeEvent
import kotlinx.coroutines.tasks.await
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * context is kept for the isOnline checks; the other dependencies supply row building, remote
 * config, error mapping, event tracking and the certificate validity call. The starting view state
 * is a fresh ResultViewState().
 */
class ResultViewModel(
    val context: Context,
    private val passFieldsInteractor: CertItemsBuilder,
    private val configProvider: AppConfigHolder,
    private val appActivityManager: ActivityTracker,
    private val remoteConfigManager: AppConfigSource,
    val errorHandler: ErrorHandler,
    val eventTracker: EventTracker,
    private val verificationApi: VerifyApi,
) : ArchBaseViewModel<ResultViewState>(ResultViewState(), false) {
    companion object {
        @JvmStatic
        fun launchResultUpdate(
            owner: ResultViewModel,
            certificates: Certificates,
            resultState: ResultState,
        ) {
            // Runs TrackResultsCoroutine through launchInViewModel, with the same certificates and
            // state that init received.
            owner.launchInViewModel(TrackResultsCoroutine(owner, certificates, resultState))
        }
    }

    init {
        // Registered in the init block, so it happens before any ResultEvent is emitted by
        // verifyOnline, onSupportClick or the launched coroutines.
        registerOneTimeEventType<ResultEvent>()
    }

    /**
     * Several states share a title. MOCK_CERT_RESULT and INTEROPERABILITY_VALID fall back to the
     * unknown title. GREENPASS_ALREADY_IN and INTEROPERABILITY_EXPIRED_SIGNING_CERT share the
     * add-expired title. Any ResultState not listed also gets the unknown title.
     */
    suspend fun getTitle(resultState: ResultState) = when (resultState) {
        ResultState.GREENPASS_VALID, ResultState.OVERPASS_VALID -> StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidTitle)
        ResultState.GREENPASS_UNAVAILABLE, ResultState.GREENPASS_OFFLINE, ResultState.OVERPASS_UNAVAILABLE, ResultState.OVERPASS_OFFLINE, ResultState.MOCK_CERT_RESULT, ResultState.INTEROPERABILITY_VALID -> StringResource.StringIdResource(
            R.string.CertificateScanResultUnknownTitle
        )

        ResultState.GREENPASS_EXPIRED, ResultState.OVERPASS_EXPIRED -> StringResource.StringIdResource(
            R.string.CertificateScanResultVerificationExpiredTitle
        )

        ResultState.GREENPASS_ALREADY_IN -> StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredTitle)
        ResultState.GREENPASS_ADD -> StringResource.StringIdResource(R.string.CertificateScanResultAddValidTitle)
        ResultState.GREENPASS_UNSIGNED -> StringResource.StringIdResource(R.string.CertificateScanResultUnsignedTitle)
        ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT -> StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredTitle)
        else -> StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
    }

    suspend fun getSubTitle(
        certificates: Certificates,
        resultState: ResultState,
    ): StringResource? = when (resultState) {
        // Valid passes get the foreign subtitle as soon as one certificate is not Slovak. For
        // example, an SK certificate together with an AT certificate makes isAllSlovak false, so
        // the foreign subtitle is shown; an all-SK set gives null.
        ResultState.GREENPASS_VALID, ResultState.OVERPASS_VALID -> {
            if (!isAllSlovak(certificates)) StringResource.StringIdResource(
                R.string.ScanResultForeignCertificateSubtitle
            )
            else null
        }

        ResultState.GREENPASS_UNAVAILABLE, ResultState.GREENPASS_OFFLINE, ResultState.OVERPASS_UNAVAILABLE, ResultState.OVERPASS_OFFLINE, ResultState.INTEROPERABILITY_VALID, ResultState.MOCK_CERT_RESULT -> null
        ResultState.GREENPASS_EXPIRED -> null
        ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT -> StringResource.StringIdResource(
            R.string.GreenPassExpiredSigningCertSubtitle
        )

        ResultState.OVERPASS_EXPIRED -> StringResource.StringIdResource(R.string.OverPassExpiredSigningCertSubtitle)
        ResultState.GREENPASS_ALREADY_IN -> StringResource.StringIdResource(
            R.string.CertificateScanResultAddExpiredSubtitle
        )

        ResultState.GREENPASS_UNSIGNED -> null

        // The two checks are tried in order: needsOnlineVerification first, then canVerifyOnline.
        // The formatted subtitle takes the first certificate's firstName, falling back to its
        // lastName. first() throws if the certificate list is empty.
        ResultState.GREENPASS_ADD -> {
            if (needsOnlineVerification(certificates, resultState)) {
                StringResource.StringIdResource(
                    R.string.CertificateScanResultAddValidSubtitle,
                    certificates.certificates.first().firstName
                        ?: certificates.certificates.first().lastName
                )
            } else if (canVerifyOnline(certificates, resultState)) {
                StringResource.StringIdResource(R.string.GreenPassScanUserIdOnlineVerifySubtitle)
            } else null
        }
        else -> null
    }

    /**
     * Only three drawables are used: valid for the two valid states and GREENPASS_ADD, warning for
     * expired or already-added passes, and invalid for everything else, including the else branch.
     */
    suspend fun getIllustrationRes(resultState: ResultState) = when (resultState) {
        ResultState.GREENPASS_VALID, ResultState.OVERPASS_VALID, ResultState.GREENPASS_ADD -> R.drawable.ill_valid
        ResultState.GREENPASS_EXPIRED, ResultState.OVERPASS_EXPIRED, ResultState.GREENPASS_ALREADY_IN -> R.drawable.ill_warning
        ResultState.GREENPASS_UNAVAILABLE, ResultState.OVERPASS_UNAVAILABLE, ResultState.GREENPASS_OFFLINE, ResultState.OVERPASS_OFFLINE, ResultState.MOCK_CERT_RESULT -> R.drawable.ill_invalid
        ResultState.GREENPASS_UNSIGNED, ResultState.INTEROPERABILITY_VALID, ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT -> R.drawable.ill_invalid
        else -> R.drawable.ill_invalid
    }


    /**
     * source matters only for MOCK_CERT_RESULT and INTEROPERABILITY_VALID. A CAMERA scan gets the
     * unknown label; any other Source gets the GP unknown-invalid label.
     */
    suspend fun getPrimaryButtonLabel(resultState: ResultState, source: Source) = when (resultState) {
        ResultState.GREENPASS_VALID, ResultState.OVERPASS_VALID -> StringResource.StringIdResource(
            R.string.CertificateScanResultVerificationValidPrimaryButtonLabel
        )

        ResultState.GREENPASS_UNAVAILABLE, ResultState.OVERPASS_UNAVAILABLE, ResultState.OVERPASS_OFFLINE, ResultState.GREENPASS_OFFLINE -> StringResource.StringIdResource(
            R.string.CertificateScanResultUnknownPrimaryButtonLabel
        )

        ResultState.OVERPASS_EXPIRED -> StringResource.StringIdResource(
            R.string.CertificateScanResultVerificationExpiredPrimaryButtonLabel
        )

        // verifyOnline saves an expired green pass, so its button says so.
        ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_ALREADY_IN -> StringResource.StringIdResource(
            R.string.CertificateScanResultAddExpiredPrimaryButtonLabel
        )

        ResultState.GREENPASS_ADD -> StringResource.StringIdResource(
            R.string.CertificateScanResultAddValidPrimaryButtonLabel
        )
        ResultState.MOCK_CERT_RESULT,
        ResultState.INTEROPERABILITY_VALID -> if (source == Source.CAMERA) {
            StringResource.StringIdResource(
                R.string.CertificateScanResultUnknownPrimaryButtonLabel
            )
        } else StringResource.StringIdResource(
            R.string.GP_ResultUnknownInvalidPrimaryButtonLabel
        )
        ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT,
        ResultState.GREENPASS_UNSIGNED -> StringResource.StringIdResource(
            R.string.CertificateScanResultUnsignedPrimaryButtonLabel
        )
        else -> StringResource.StringIdResource(R.string.CertificateScanResultUnsignedPrimaryButtonLabel)
    }

    /**
     * A null result means the state has no secondary label. OVERPASS_OFFLINE and
     * OVERPASS_UNAVAILABLE reuse the unsigned primary-button string here.
     */
    suspend fun getSecondaryButtonLabel(certificates: Certificates, resultState: ResultState) =
        when (resultState) {
            ResultState.GREENPASS_OFFLINE,
            ResultState.GREENPASS_UNAVAILABLE,
            ResultState.GREENPASS_EXPIRED,
            ResultState.OVERPASS_EXPIRED -> null
            ResultState.OVERPASS_OFFLINE,
            ResultState.OVERPASS_UNAVAILABLE -> StringResource.StringIdResource(
                R.string.CertificateScanResultUnsignedPrimaryButtonLabel
            )
            ResultState.GREENPASS_ALREADY_IN -> StringResource.StringIdResource(
                R.string.CertificateScanResultAddExpiredSecondaryButtonLabel
            )
            ResultState.MOCK_CERT_RESULT,
            ResultState.INTEROPERABILITY_VALID,
            ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT -> StringResource.StringIdResource(
                R.string.CertificateScanResultUnknownSecondaryButtonLabel
            )
            ResultState.GREENPASS_ADD -> StringResource.StringIdResource(
                R.string.CertificateScanResultAddValidSecondaryButtonLabel
            )
            ResultState.GREENPASS_UNSIGNED -> StringResource.StringIdResource(
                R.string.CertificateScanResultUnsignedSecondaryButtonLabel
            )
            ResultState.GREENPASS_VALID -> null
            // Inline form of isAllSlovak. It compares against "sk" ignoring case, so the result is
            // the same. A null country becomes "" and fails the check, which makes the whole set
            // non-Slovak.
            ResultState.OVERPASS_VALID -> {
                val isSlovak: Boolean =
                    certificates.certificates.all {
                        (countryOf(it) ?: "").startsWith("sk", true)
                    }
                if (isSlovak) {
                    StringResource.StringIdResource(R.string.OverPassSpecialResultScreenButton)
                } else {
                    null
                }
            }
            else -> null
        }

    /**
     * Returns false whenever all certificates are SK and the device is online, whatever the state.
     * Otherwise it returns true only for GREENPASS_EXPIRED and GREENPASS_VALID. For example, a
     * foreign GREENPASS_VALID gives true, an SK GREENPASS_VALID while offline gives true, and an
     * SK GREENPASS_VALID while online gives false.
     */
    suspend fun needsOnlineVerification(
        certificates: Certificates,
        resultState: ResultState,
    ): Boolean {
        if (isAllSlovak(certificates)) {
            if (isOnline(context)) {
                return false
            }
        }

        return when (resultState) {
            ResultState.GREENPASS_UNAVAILABLE, ResultState.GREENPASS_OFFLINE, ResultState.OVERPASS_UNAVAILABLE, ResultState.OVERPASS_OFFLINE, ResultState.MOCK_CERT_RESULT, ResultState.GREENPASS_UNSIGNED, ResultState.INTEROPERABILITY_VALID, ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT, ResultState.OVERPASS_VALID -> false
            ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_VALID -> true
            ResultState.GREENPASS_ADD, ResultState.GREENPASS_ALREADY_IN, ResultState.OVERPASS_EXPIRED -> false
            else -> false
        }
    }

    /**
     * Line under the title, chosen by state alone without looking at the certificates. The five
     * states returning null have no such line.
     */
    suspend fun getStateSubtitle(resultState: ResultState) = when (resultState) {
        ResultState.GREENPASS_VALID -> null
        ResultState.OVERPASS_VALID -> null
        ResultState.OVERPASS_EXPIRED -> null
        ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT -> null
        ResultState.GREENPASS_ADD -> null
        ResultState.INTEROPERABILITY_VALID -> StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
        ResultState.GREENPASS_UNAVAILABLE,
        ResultState.OVERPASS_UNAVAILABLE,
        ResultState.OVERPASS_OFFLINE,
        ResultState.MOCK_CERT_RESULT,
        ResultState.GREENPASS_OFFLINE -> StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
        ResultState.GREENPASS_UNSIGNED -> StringResource.StringIdResource(R.string.CertificateScanResultUnsignedSubTitle)
        ResultState.GREENPASS_EXPIRED -> StringResource.StringIdResource(R.string.OverPassExpiredSigningCertSubtitle)
        ResultState.GREENPASS_ALREADY_IN -> StringResource.StringIdResource(R.string.GreenPassExpiredSigningCertSubtitle)
        else -> StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
    }

    /**
     * Returns true only when all three hold: every certificate is SK, the device is online, and
     * the state is GREENPASS_EXPIRED or GREENPASS_VALID. For SK certificates in those two states
     * it is the opposite of needsOnlineVerification: online gives false/true and offline gives
     * true/false.
     */
    suspend fun canVerifyOnline(certificates: Certificates, resultState: ResultState): Boolean {
        if (!isAllSlovak(certificates)) {
            return false
        }
        val isOnline = isOnline(context)

        return when (resultState) {
            ResultState.GREENPASS_ADD,
            ResultState.GREENPASS_UNAVAILABLE,
            ResultState.GREENPASS_OFFLINE,
            ResultState.OVERPASS_UNAVAILABLE,
            ResultState.OVERPASS_OFFLINE,
            ResultState.MOCK_CERT_RESULT,
            ResultState.GREENPASS_UNSIGNED,
            ResultState.INTEROPERABILITY_VALID,
            ResultState.GREENPASS_ALREADY_IN,
            ResultState.INTEROPERABILITY_EXPIRED_SIGNING_CERT,
            ResultState.OVERPASS_VALID -> false
            ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_VALID -> isOnline
            ResultState.OVERPASS_EXPIRED -> false
            else -> false
        }
    }

    /**
     * Matches "SK" ignoring case at the start of the country, so "sk" also passes. An empty
     * certificate list counts as all Slovak, because all() is true when there are no elements.
     */
    private fun isAllSlovak(certificates: Certificates) =
        certificates.certificates.all {
            (countryOf(it) ?: "").startsWith("SK", true)
        }


    /**
     * Builds the save decision along one of three paths: SK and online uses VerifyApi, SK and
     * offline uses the date match, foreign uses the date match. The date match checks each
     * birth-date part a certificate carries against the given date and skips the parts that are
     * null. For example, a certificate with year 1990 and no month or day passes for 1990-05-12. A
     * null dateOfBirth fails any certificate that has some part set.
     */
    suspend fun getCertSaveData(
        certificates: Certificates,
        dateOfBirth: LocalDate?,
        userId: String?,
    ): CertificateSaveData {
        val areDateOfBirthCorrect = certificates.certificates.all {
            (it.dateOfBirth?.year == null || (dateOfBirth != null && it.dateOfBirth?.year == dateOfBirth.year))
                    && (it.dateOfBirth?.month == null || (dateOfBirth != null && it.dateOfBirth?.month == dateOfBirth.monthValue))
                    && (it.dateOfBirth?.day == null || (dateOfBirth != null && it.dateOfBirth?.day == dateOfBirth.dayOfMonth))
        }
        return if (isAllSlovak(certificates)) {
            if (isOnline(context)) {
                return try {
                    // Grouping by certificateId sends one request for each distinct id. all()
                    // stops at the first id reported as not valid. A null userId is sent as "".
                    val grouped = certificates.certificates.groupBy { it.certificateId }
                    val isAllowed = grouped.all {
                        verificationApi.isCertificateValid(it.key, userId ?: "")
                    }
                    // Online, the API answer fills both isAllowed and isVerified, and the
                    // birth-number error is attached for the not-allowed case.
                    CertificateSaveData(
                        isAllowed,
                        isAllowed,
                        BiometricErrorInfo(
                            StringResource.StringIdResource(
                                R.string.OPS_ShowErrorBirthNumber
                            )
                        ).nullIfFalse(isAllowed.not())
                    )
                } catch (all: Exception) {
                    // Any Exception from the calls above, including network failures, yields not
                    // allowed and not verified, with the error built by errorHandler.
                    CertificateSaveData(false, false, errorHandler.handle(all))
                }
            } else {
                // Offline SK path: on a birth-date mismatch a TrackCertificateEvent is posted for
                // every certificate before returning. isVerified stays false because no online
                // check took place.
                if (areDateOfBirthCorrect.not()) {
                    certificates.certificates.forEach { certificate ->
                        eventTracker.postOneTimeEvent(TrackCertificateEvent(certificate.getEventTrackerType()))
                    }
                }
                return CertificateSaveData(
                    areDateOfBirthCorrect,
                    false,
                    BiometricErrorInfo(
                        StringResource.StringIdResource(
                            R.string.CertificateScanResultDateMisMatch
                        )
                    ).nullIfFalse(areDateOfBirthCorrect.not())
                )
            }
        } else {
            if (areDateOfBirthCorrect.not()) {
                certificates.certificates.forEach { certificate ->
                    eventTracker.postOneTimeEvent(TrackCertificateEvent(certificate.getEventTrackerType()))
                }
            }
            // Foreign certificates are never sent to VerifyApi. They are still returned with
            // isVerified true, and isAllowed rests only on the date match.
            CertificateSaveData(
                areDateOfBirthCorrect,
                true,
                BiometricErrorInfo(
                    StringResource.StringIdResource(
                        R.string.CertificateScanResultDateMisMatch
                    )
                ).nullIfFalse(areDateOfBirthCorrect.not())
            )
        }

    }

    /**
     * With refresh disabled this always returns false. Otherwise it returns true when the last
     * fetch time is earlier than now minus intervalHours.
     */
    suspend fun isConfigRefreshDue(): Boolean {
        // Remote config settings are read through getAppConfig again when intervalHours is needed.
        // For example, with intervalHours 24, a check at noon on day 2 and a last fetch at 11:00
        // on day 1: the window end is noon on day 1, the fetch is earlier, so true.
        val refreshSettings = configProvider.getAppConfig().remoteConfig.getRefreshSettings()
        if (refreshSettings.isEnabled) {
            val lastFetchedAt = Instant.ofEpochMilli(remoteConfigManager.lastFetchedAt())
            // compared against the current time shifted back by the refresh interval
            val refreshWindowEnd = Instant.now().minus(
                configProvider.getAppConfig().remoteConfig.getRefreshSettings().intervalHours,
                ChronoUnit.HOURS
            )
            if (lastFetchedAt < refreshWindowEnd) {
                return true
            }
        }
        return false
    }

    /**
     * For the five green pass and overpass states, every certificate whose certificateIdentifier
     * is missing from validCerts gets isInvalid = true. This changes the Certificate objects
     * themselves, and onEach returns the same list. lazy is read at once through .value, so it
     * delays nothing. All other states produce no rows.
     */
    suspend fun getStateCertificates(
        certificates: Certificates,
        validCerts: List<Certificate>,
        resultState: ResultState,
    ) = when (resultState) {
        ResultState.GREENPASS_VALID, ResultState.OVERPASS_VALID, ResultState.GREENPASS_ALREADY_IN, ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_ADD -> lazy {
            certificates.certificates.onEach { certificate ->
                if (!validCerts.any {
                        // Matching here uses certificateIdentifier, while toResultItems matches
                        // validCerts by certificateId.
                        it.certificateIdentifier == certificate.certificateIdentifier
                    }) {
                    certificate.isInvalid = true
                }
            }


        }.value.let { toResultItems(it, validCerts) }
        else -> emptyList()

    }


    /**
     * Empty until init assigns it. toResultItems reads it on every build, so rows built earlier
     * use the empty list.
     */
    var allowedFields: List<PassFields> = emptyList()

    /**
     * Keeps only the DataRowItem entries from buildItems and turns each into a horizontal
     * title/value row. One SpacingItem is appended after each certificate. For example, two
     * certificates with three data rows each give eight items.
     */
    private fun toResultItems(certificates: List<Certificate>, validCerts: List<Certificate>): List<BaseResultFragment.ResultItem> =
        certificates.flatMap { certificate ->
            passFieldsInteractor.buildItems(certificate, validCerts.any { it.certificateId == certificate.certificateId }, false, allowedFields, null)
                .filterIsInstance<CertUiState.DataRowItem>()
                .map<CertUiState.DataRowItem, BaseResultFragment.ResultItem> { BaseResultFragment.ResultItem.VerificationDataHorizontal(it.title, it.value) } +
                BaseResultFragment.ResultItem.SpacingItem
        }

    /**
     * allowedFields is assigned before either coroutine is launched. ResultInitCoroutine receives
     * the certificates both on their own and wrapped in a single-element list.
     */
    fun init(certificates: Certificates, allowedFields: List<PassFields>, resultState: ResultState, source: Source) {
        this.allowedFields = allowedFields
        launchOnIo {
            ResultInitCoroutine(this@ResultViewModel, resultState, certificates, listOf(certificates), source).run(this)
        }
        launchResultUpdate(this, certificates, resultState)
    }

    /**
     * For the four green pass states, an allowed result emits VerificationResult carrying
     * isVerified, and a refused one puts the error into the view state with no event.
     * OVERPASS_VALID goes back, and every other state asks to scan again. All of this runs on the
     * IO launch, so the network call in getCertSaveData does not run on the caller's thread.
     */
    fun verifyOnline(certificates: Certificates, resultState: ResultState, date: LocalDate?, userId: String?) {
        launchOnIo {
            when (resultState) {
                ResultState.GREENPASS_VALID, ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_ADD, ResultState.GREENPASS_ALREADY_IN -> {
                    val saveData = getCertSaveData(certificates, date, userId)
                    if (saveData.isAllowed) {
                        emitCustomEvent(ResultEvent.VerificationResult(saveData.isVerified))
                    } else {
                        emitCustomViewState<ResultViewState> { copy(errorData = saveData.error) }
                    }
                }
                ResultState.OVERPASS_VALID -> emitCustomEvent(ResultEvent.BackRequested)
                else -> emitCustomEvent(ResultEvent.ScanAgainRequested)
            }
        }
    }

    /**
     * Maps the support button by state: back for unsigned passes, details for a valid overpass,
     * and scan again for everything else.
     */
    fun onSupportClick(resultState: ResultState) {
        launchOnIo {
            when (resultState) {
                ResultState.GREENPASS_UNSIGNED -> emitCustomEvent(ResultEvent.BackRequested)
                ResultState.OVERPASS_VALID -> emitCustomEvent(ResultEvent.DetailsRequested)
                else -> emitCustomEvent(ResultEvent.ScanAgainRequested)
            }
        }
    }

    /**
     * After a successful fetch the out-of-date banner hides (a message already shown is not shown
     * again); after a failed one it stays.
     */
    fun updateConfiguration() {
        launchOnIo {
            // runCatching catches failures of both fetchAndActivate and await. On failure no event
            // or state change is emitted. On success errorData is cleared as well as the banner.
            runCatching { remoteConfigManager.getRemoteConfig().fetchAndActivate().await() }
                .onSuccess { emitCustomViewState<ResultViewState> { copy(showExpiredKeysBanner = false, errorData = null) } }
        }
    }

    /**
     * Result of getCertSaveData, read by verifyOnline. isAllowed chooses between the event and the
     * error, isVerified travels in the event, and error is shown only when the result is not
     * allowed.
     */
    data class CertificateSaveData(
        val isAllowed: Boolean, val isVerified: Boolean = false,
        val error: BiometricErrorInfo? = null,
    )
}
