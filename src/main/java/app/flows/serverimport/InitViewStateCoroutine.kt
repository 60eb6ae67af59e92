/*
 * Builds one list row per certificate passed to the import screen, saves the rows on the view
 * model, then pushes them into the current view state. Each row gets a fresh UUID, a title and
 * icon from CertificateUtils, and a subtitle that depends on the certificate type; no row starts
 * selected. The view-state stream is found among the view model's registered data flows by class.
 * If there is no stream or no current value, the rows stay only in certificateItems and nothing is
 * emitted. The new state is set on the main dispatcher, because LiveData.setValue must run on the
 * main thread.
 */
package app.flows.serverimport

import androidx.lifecycle.MutableLiveData
import app.certificate.util.CertificateUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.server_import.ImportCertificatesViewModel
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R
import sk.it.utils.StringResource

suspend fun InitViewStateCoroutine(
    viewModel: ImportCertificatesViewModel,
    certificates: Certificates,
) {
    val list = arrayListOf<CertificateItem>()
    certificates.certificates.forEach {
        val title = CertificateUtils.getCertificateTitle(it)
        // A certificate without an icon gets 0 as its icon resource.
        val icon = CertificateUtils.getCertificateIcon(it) ?: 0
        var subtitle: StringResource? = null
        // Vaccination subtitles show the dose count, recovery subtitles show a from/to date range,
        // and test subtitles show the creation date; any other type keeps a null subtitle.
        when (it) {
            is Certificate.Vaccination -> subtitle = with(viewModel) {
                StringResource.StringIdResource(
                    R.string.GP_OnlineImportListItemVaccineSubtitle,
                    it.doses
                )
            }

            is Certificate.Recovery -> subtitle = with(viewModel) {
                StringResource.StringIdResource(
                    R.string.GP_OnlineImportListItemTestSubtitle,
                    dateTimeUtils.formatDate(it.fromDate),
                    dateTimeUtils.formatDate(it.toDate),
                )
            }

            is Certificate.Test -> subtitle = with(viewModel) {
                StringResource.StringIdResource(R.string.OnlineImportCertSelectionItemSubtitle, dateTimeUtils.formatDate(it.dateOfCreation))
            }

            else -> {}
        }
        list.add(
            CertificateItem(
                randomId = UUID.randomUUID().toString(),
                certTitle = title,
                certSubtitle = subtitle,
                certData = it,
                iconRes = icon,
                isSelected = false
            )
        )
    }

    with(viewModel) {
        // The rows are saved before the stream lookup, so ImportCertificatesCoroutine sees them
        // even when no state is emitted below.
        certificateItems = list.toList()

        // First registered stream whose key is the view state type or one of its supertypes
        val vsstream = dataFlows.toList().firstOrNull {
            it.first.java.isAssignableFrom(ImportCertificatesViewState::class.java) ||
                    it.first == ImportCertificatesViewState::class
        }?.second as? MutableLiveData<*>

        if (vsstream == null) {
            log("ViewStateStream for type " + ImportCertificatesViewState::class.java.simpleName + " not found\n" + "Registered: " + dataFlows.keys.mapNotNull { it.simpleName }
                .joinToString("\n"))
            log(
                "Skipping emitted state, stream type not found:\n" +
                        "registered:" + dataFlows + '\n' + ImportCertificatesViewState::class.java.simpleName + '}'
            )
            return
        } else {
            log(
                "ViewStateStream found for type " + ImportCertificatesViewState::class.java.simpleName
            )
        }

        @Suppress("UNCHECKED_CAST")
        vsstream as MutableLiveData<ImportCertificatesViewState?>

        val oldValue = vsstream.value

        if (oldValue == null) {
            log("Stream have no previous value for type " + ImportCertificatesViewState::class.java.simpleName)
        }

        // With no previous state there is nothing to copy, so the function returns without
        // emitting.
        oldValue ?: return

        // copy keeps every other field of the current state and replaces only the rows.
        val newstate = oldValue.copy(certificateItems = certificateItems)

        log("Previous state: $oldValue \nNew state:" + newstate)

        withContext(Dispatchers.Main) {
            vsstream.setValue(newstate)

            val logMessage =
                "\n                    Stream info:\n                    Has active observers: " +
                        "${vsstream.hasActiveObservers()}\n                    Has observers: " +
                        "${vsstream.hasObservers()}\n                    Thread info:\n                    Is active: " +
                        "${isActive}\n                    Thread name: " +
                        "${Thread.currentThread().name}\n                "


            log(logMessage)
        }
    }
}
