/*
 * Screen state: the certificate items and how many are selected, defaulting to empty and zero.
 */
package app.flows.serverimport

data class ImportCertificatesViewState(
    val certificateItems: List<CertificateItem> = listOf(),
    val selectedItemsCount : Int = 0
) {

}
