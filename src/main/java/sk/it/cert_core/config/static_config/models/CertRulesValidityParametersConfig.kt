/*
 * Serializable configuration of integer day and hour parameters, plus a list of rule id strings.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Only validWithRecoveryRuleIds has a default, so only it may be missing from decoded input; then
 * it is empty.
 */
@Serializable
data class CertRulesValidityParametersConfig(
    val addDayForSingleDose: Int,
    val addDayForMultiDose: Int,
    val addDayFromFirstPositiveTest: Int,
    val validityDayForSingleDose: Int,
    val validityDayForMultiDose: Int,
    val validityHourAgTest: Int,
    val validityHourPCRTest: Int,
    val validityDayForRecovery: Int,
    val validWithRecoveryRuleIds: List<String> = emptyList()
)
