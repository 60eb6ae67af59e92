/*
 * Builds the dashboard's card list from stored certificates on an IO coroutine, once the
 * certificate database is unlocked. Each init call cancels the running job and starts a new one.
 * While the database is locked, the job asks the auto-auth manager to retry and then ends; after
 * three such retries it emits a DatabaseError event instead. Once the database is unlocked,
 * certificates are grouped by holder name, sorted into pinned, valid and expired sections,
 * separated by header cards and published in the view state.
 */
package sk.it.app.flows.dashboard

import kotlinx.coroutines.Job
import sk.it.app.entities.cert_storage.DbCertificateData
import app.error.BiometricErrorInfo
import app.core.common.service.error.ErrorHandler
import app.arch.viewmodel.emit.ArchBaseViewModel
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import app.autoauth.AutoAuthManager
import app.cert.storage.CertificateStorage
import app.dashboard.directions.DashboardViewState
import app.dashboard.directions.ViewState
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.runSuspendCatching
import app.certificate.util.CertificateUtils
import app.certificate.parser.CertificateSource
import app.cert.ui.QrCodeInteractor
import app.trust.settings.TrustSettings
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.it.utils.StringResource.StringIdResource

class DashboardViewModel(
  private val certificateStorage: CertificateStorage,
  private val persistentAppPreferences: TrustSettings,
  private val autoAuthenticationManager: AutoAuthManager,
  val qrCodeInteractor: QrCodeInteractor,
  val certificateParser: CertificateSource,
  val errorHandler: ErrorHandler
) : ArchBaseViewModel<DashboardViewState>(DashboardViewState(), false) {

    /**
     * A dashboard list entry is either a certificate card or a section divider header.
     */
    sealed class CardItem {
        class Data(data: DbCertificateData) : CertificateItem(data)
        data class Header(val name: StringResource) : CardItem(), Item.Header {
            override val title: StringResource
                get() = name
        }

        /**
         * The certificate is exposed both as a JVM field and through storedCertificate, which
         * satisfies Item.Document.
         */
        abstract class CertificateItem(@JvmField val data: DbCertificateData) : CardItem(), Item.Document {
            override val storedCertificate: DbCertificateData
                get() = data
        }
    }

    /**
     * The cards as the dashboard list binds them.
     */
    interface Item {
        interface Document : Item {
            val storedCertificate: DbCertificateData
        }

        interface Header : Item {
            val title: StringResource
        }
    }

    /**
     * Holds the running load so that init can cancel it, which stops an older load from publishing
     * state after a newer one.
     */
    var job: Job? = null
    /**
     * Kept across init calls, so the three-retry limit applies to the whole lifetime of the view
     * model.
     */
    private var retryCount = 0

    init {
        registerEvent<ViewState>()
        init(true)
    }

    fun init(isInitialLaunch: Boolean) {
        job?.cancel()
        job = launchOnIo {
            autoAuthenticationManager.enabledFlag.set(true)
            // retry automatic authentication up to three times before reporting a locked database
            if (!certificateStorage.isDatabaseUnlocked(1)) {
                // When the database is locked and retryCount is 0, 1 or 2, the count goes up, a
                // retry is requested and this job ends; once retryCount reaches 3, control falls
                // through to the error check.
                if (retryCount < 3) {
                    retryCount++
                    autoAuthenticationManager.retry()
                    return@launchOnIo
                }
            }

            // The database is checked again, so it can still unlock here and loading continues.
            if (!certificateStorage.isDatabaseUnlocked(3) && retryCount >= 3) {
                emitCustomEvent(
                    ViewState.DatabaseError(
                        BiometricErrorInfo(
                            message = StringIdResource(R.string.GP_Database_locked_error)
                        )
                    )
                )
                return@launchOnIo
            }

            // The spinner is shown only on the first launch, so later refreshes keep the current
            // list visible.
            if (isInitialLaunch) {
                emitCustomViewState<DashboardViewState> { copy(showLoading = true) }
            }
            // A null result becomes an empty list, and the rest of the job then builds no cards.
            val certificateList = runSuspendCatching({ certificateStorage.getAll() }, null) ?: emptyList()
            // A missing first name counts as "", so null + "AnnLee" and "Ann" + "Lee" fall into
            // the same group; groupBy keeps groups in first-seen order.
            val certificatesByName =
                certificateList.groupBy { (it.certificate.firstName ?: "") + it.certificate.lastName }

            val validList: MutableList<CardItem> = mutableListOf()
            val expiredList: MutableList<CardItem> = mutableListOf()
            val pinnedList: MutableList<CardItem> = mutableListOf()

            certificatesByName.values.forEach { items ->
                items.forEach { item ->
                    when {
                        // Pinning is checked first, so an expired pinned certificate still shows
                        // in the pinned section.
                        item.dbId in persistentAppPreferences.pinnedCertificates.ids -> pinnedList.add(CardItem.Data(item))
                        CertificateUtils.isValidCertificateExpired(item.certificate) -> expiredList.add(CardItem.Data(item))
                        else -> validList.add(CardItem.Data(item))
                    }
                }
            }

            val allCertificates = mutableListOf<CardItem>().apply {
                addAll(pinnedList)
                // Headers only separate sections that both exist. For example, 2 pinned, 0 valid
                // and 1 expired gives [pinned, pinned, expired header, expired].
                if (validList.isNotEmpty() && pinnedList.isNotEmpty()) {
                    add(
                        CardItem.Header(
                            StringIdResource(R.string.HomeScreenCardsListDividerLabel)
                        )
                    )
                }
                addAll(validList)
                if (expiredList.isNotEmpty() && (validList.isNotEmpty() || pinnedList.isNotEmpty())) {
                    add(
                        CardItem.Header(
                            StringIdResource(R.string.HomeScreenCardsListExpiredCertsDividerLabel)
                        )
                    )
                }
                addAll(expiredList)
            }

            // One emission both replaces the list and hides the spinner.
            emitCustomViewState<DashboardViewState> {
                copy(showLoading = false, certificateData = allCertificates)
            }
        }
    }
}
