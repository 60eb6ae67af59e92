/*
 * Holds the certificates to be imported as selectable items and hands each user action to its own
 * coroutine or emitter, launched on the IO dispatcher. Each of these is given this view model, so
 * that it can read and update the shared state. certificateItems is lateinit, so it must be
 * assigned before getSelectedCount runs, or that call throws.
 */
package sk.it.app.flows.server_import

import app.cert.storage.CertificateStorage
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.core.common.service.events.EventTracker
import app.flows.passv2.overview.launchOnIo
import app.flows.serverimport.CertificateItem
import app.flows.serverimport.ImportCertificatesCoroutine
import app.flows.serverimport.ImportCertificatesViewState
import app.flows.serverimport.InitViewStateCoroutine
import app.flows.serverimport.ItemSelectionEmitter
import sk.it.cert_core.features.cert_parser.data.Certificates
import app.cert.ui.DateFormatter

class ImportCertificatesViewModel(
    val certificateStorage: CertificateStorage,
    val dateTimeUtils: DateFormatter,
    val eventTracker: EventTracker
) : ArchBaseViewModel<ImportCertificatesViewState>(ImportCertificatesViewState(), false) {

        /**
         * Marked volatile so that a list assigned during IO work is seen by reads made on other
         * threads.
         */
        @Volatile
        lateinit var certificateItems: List<CertificateItem>

    /**
     * Counts only the items whose switch is on. For example, three items with two selected give 2.
     */
    fun getSelectedCount(): Int = certificateItems.count { it.isSelected }

    
    fun initViewState(certificates: Certificates) {
        launchOnIo { InitViewStateCoroutine(this@ImportCertificatesViewModel, certificates) }
    }

    fun onSelectSwitchChanged(item: CertificateItem) {
        launchOnIo { ItemSelectionEmitter(this@ImportCertificatesViewModel, item).emit() }
    }

    fun importCertificates() {
        launchOnIo { ImportCertificatesCoroutine(this@ImportCertificatesViewModel) }
    }
}
