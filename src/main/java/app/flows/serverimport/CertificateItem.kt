/*
 * Immutable list row that pairs a parsed certificate with its display strings, icon and selection
 * flag.
 */
package app.flows.serverimport

import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.utils.StringResource

data class CertificateItem(
    val randomId: String,
    val certTitle: StringResource,
    val certSubtitle: StringResource?,
    val certData: Certificate,
    val iconRes: Int,
    val isSelected: Boolean,
)
