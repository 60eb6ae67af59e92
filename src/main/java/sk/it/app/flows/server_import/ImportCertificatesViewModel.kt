package sk.it.app.flows.server_import

import app.cert.storage.CertificateStorage
import sk.it.arch_android_business.design_pattern.vm.ArchBaseViewModel
import sk.it.arch_android_business.services.analytics.EventTracker
import app.cert.ui.DateFormatter

class ImportCertificatesViewModel(
    private val certificateStorage: CertificateStorage,
    private val dateTimeUtils: DateFormatter,
    private val eventTracker: EventTracker
) : ArchBaseViewModel<ImportCertificatesViewState>(ImportCertificatesViewState(), false) {

        /**
         * Volatile, so a list assigned on one thread is visible to readers on another.
         */
        @Volatile
        lateinit var certificateItems: List<CertificateItem>

    /**
     * Throws UninitializedPropertyAccessException if certificateItems was never assigned; an empty
     * list gives 0.
     */
    fun getSelectedCount(): Int = certificateItems.count { it.isSelected }

    }
