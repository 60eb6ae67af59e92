/*
 * Builds the ordered list of rows for a certificate details screen and publishes it into the view
 * state. loadPassDetails runs in a coroutine scope and wraps the work in loading-on and
 * loading-off events. On success it copies the rows, the certificate title, the icon and the
 * locale into the previous state. buildItems adds the QR code, the language toggle, the pass
 * fields and the action buttons in a fixed order, with spacer items between them. It then renames
 * data-row titles using the locale's title resources.
 */
package sk.it.app.flows.pass_v2.details

import android.content.Context
import app.cert.storage.CertificateStorage
import app.flows.passv2.details.CertificateTitlesProvider
import app.flows.passv2.details.PassDetailsSealed
import app.flows.passv2.details.PassDetailsViewState
import app.flows.passv2.details.ResourceNameProvider
import lib.common.app.flows.pass.overview.launchInScope
import lib.common.app.flows.pass.overview.postOneTimeEvent
import lib.common.app.flows.pass.overview.runSafely
import lib.common.arch.android.locale.LocaleManager
import app.core.common.service.events.EventTracker
import app.ui.base.LoadingState
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigHolder
import lib.common.cert.createPassFields
import app.cert.ui.CertItemsBuilder
import app.cert.ui.CertUiState
import app.trust.settings.TrustSettings
import lib.common.cert.getCertificateIcon
import lib.common.cert.getCertificateTitle
import app.core.data.features.qr.QrGenerator
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.entities.PassDetailsButtonType
import sk.it.cert_core.entities.PassDetailsLanguage
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.greenpass.R
import sk.it.utils.StringResource
import java.util.Locale
import sk.it.app.entities.cert_storage.DbCertificateData

class PassDetailsViewModel(
    val context: Context,
    val qrGenerator: QrGenerator,
    val certificateStorage: CertificateStorage,
    val persistentAppPreferences: TrustSettings,
    val configProvider: AppConfigHolder,
    val passFieldsInteractor: CertItemsBuilder,
    val localeManager: LocaleManager,
    val eventTracker: EventTracker
) : ArchBaseViewModel<PassDetailsViewState>(
    initialState = PassDetailsViewState(),
    false
) {
    var certificateData: DbCertificateData? = null

    init {
        registerEvent<PassDetailsSealed>()
    }

    /**
     * If buildItems throws, runCatching swallows the error, so no state is emitted and the screen
     * keeps its previous rows and title.
     */
    fun loadPassDetails(
        certificate: Certificate,
        isPrivateModeEnabled: Boolean,
        locale: Locale
    ) {
        launchInScope {
            // Shows the loading indicator before the build starts, because QR generation and field
            // creation happen inside buildItems.
            postOneTimeEvent(LoadingState.LoadingEvent(true))
            runCatching {
                buildItems(
                    certificate = certificate,
                    isPrivateModeEnabled = isPrivateModeEnabled,
                    locale = locale
                )
            }.onSuccess { newState ->
                emitCustomViewState<PassDetailsViewState> { oldState ->
                    oldState.copy(
                        items = newState,
                        certTitle = getCertificateTitle(certificate),
                        certificateImageResId = getCertificateIcon(certificate),
                        currentLocale = locale
                    )
                }
            }
            // This is reached whether buildItems succeeded or threw, so the indicator is always
            // turned off after a build attempt.
            postOneTimeEvent(LoadingState.LoadingEvent(false))
        }
    }

    companion object {
        /**
         * Declared as an extension inside the companion so it can use the view model's injected
         * dependencies while being private to this class.
         */
        private fun PassDetailsViewModel.buildItems(
            certificate: Certificate,
            isPrivateModeEnabled: Boolean,
            locale: Locale
        ): List<CertUiState> {
            val emptyItem = CertUiState.EmptyItem
            // When runSafely yields null, resources becomes an empty list; no title then matches,
            // and every data row keeps its original title.
            val resources = runSafely {
                CertificateTitlesProvider(this, locale)()
            }.orEmpty()
            val builder = mutableListOf<CertUiState>()
                .apply {
                    // The QR row always comes first and is built from the raw certificate. It
                    // passes no name and no status data.
                    this.add(
                        CertUiState.QrCodeItem(
                            qr = qrGenerator.generate(certificate.rawCertificate),
                            certId = certificate.certificateId,
                            issuer = certificate.certificateIssuer,
                            fullName = null,
                            certStatusData = null
                        )
                    )
                    // Two consecutive spacers separate the QR code from the toggle.
                    this.add(emptyItem)
                    this.add(emptyItem)
                    // Reads localeManager.currentLocale rather than the locale argument. For
                    // example, a current language of "en" gives the "show Slovak version" title,
                    // and checking the toggle then switches to SK; any other language offers EN
                    // instead.
                    fun isEnglishSelected(): Boolean {
                        val currentLocale = localeManager.currentLocale
                        return currentLocale.language.equals(
                            Locale(PassDetailsLanguage.EN.languageCode).language,
                            ignoreCase = true
                        )
                    }
                    this.add(
                        CertUiState.TogglesItem(
                            languageChangeToggleTitle = if (isEnglishSelected()) StringResource.StringIdResource(R.string.CertificateDetailShowSLovakVersion) else StringResource.StringIdResource(R.string.CertificateDetailShowEnglishVersion),
                            useLocaleWithLanguageCodeOnChecked = if (isEnglishSelected()) PassDetailsLanguage.SK else PassDetailsLanguage.EN
                        )
                    )
                    this.add(emptyItem)
                    // Uses the validation rules from the remote config. flatMap only adds spacers
                    // around the valid-until row, so fields [A, VALID_UNTIL, B] become [A, spacer,
                    // VALID_UNTIL, spacer, B]; all other rows pass through one-to-one.
                    this.addAll(
                        passFieldsInteractor.createPassFields(
                            certificate = certificate,
                            isPrivateMode = isPrivateModeEnabled,
                            validationRules = configProvider.appConfig.config.rules().items
                        )
                            .flatMap { e ->
                                when {
                                    // The validity row is surrounded by spacers
                                    e is CertUiState.DataRowItem && e.passField == PassFields.CERTIFICATE_VALID_UNTIL -> listOf(emptyItem, e, emptyItem)
                                    else -> listOf(element = e)
                                }
                            }
                    )
                    this.add(emptyItem)
                    this.add(
                        CertUiState.ButtonItem(
                            type = PassDetailsButtonType.SET_AS_DEFAULT
                        )
                    )

                    // The issuer country depends on the certificate subtype, and Recovery uses
                    // countryOfTest. Any other subtype yields a single space, which never equals
                    // "SK".
                    fun isSlovakIssuer(): Boolean {
                        val issuer = when (certificate) {
                            is Certificate.Vaccination -> certificate.country
                            is Certificate.Recovery -> certificate.countryOfTest
                            is Certificate.Test -> certificate.country
                            else -> " "
                        }
                        return issuer.equals("SK", ignoreCase = true)
                    }
                    // The PDF button appears only for certificates issued by SK, placed between
                    // set-as-default and delete.
                    if (isSlovakIssuer()) {
                        this.add(
                            CertUiState.ButtonItem(
                                type = PassDetailsButtonType.SAVE_AS_PDF
                            )
                        )
                    }
                    this.add(
                        CertUiState.ButtonItem(
                            type = PassDetailsButtonType.DELETE
                        )
                    )
                    this.add(CertUiState.EmptyItem)
                }
                .toList()
                .map { builderItem ->
                    when (builderItem) {
                        is CertUiState.DataRowItem -> {
                            // Derives the lookup key for this row from the row and the title
                            // resources. If the provider yields null, a fixed placeholder key is
                            // looked up instead.
                            val title = runSafely {
                                ResourceNameProvider(
                                    dataRowItem = builderItem,
                                    provider = this,
                                    languageResources = resources
                                )()
                            } ?: "invalidUknownFakeString"
                            // Takes the first resource pair whose key matches and wraps its
                            // value's text as a plain string resource. Without a match, the row
                            // keeps the title it was created with.
                            val newTitle = resources.find { entity ->
                                entity.first == title
                            }?.second?.let { string ->
                                StringResource.StringValueResource(string.toString())
                            } ?: builderItem.title

                            builderItem.copy(title = newTitle)
                        }
                        else -> {
                            // Non-data rows, such as spacers, the QR code, the toggle and buttons,
                            // are returned unchanged.
                            builderItem
                        }
                    }
                }

            return builder
        }
    }
}
