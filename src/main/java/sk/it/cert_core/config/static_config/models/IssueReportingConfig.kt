package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Whether issue reporting is offered, with the subject and text of the report.
 */
@Serializable
data class IssueReportingConfig(
    val success: Boolean,
    val subject: String? = null,
    val text: String? = null
) {
    val enabled: Boolean
        get() = success
}
