/*
 * Holds five ordered lists of field keys, one per context named by its property, each with a
 * built-in default. The keys are plain strings, so they only match code that uses the exact same
 * spelling. The two verification lists default to the same thirteen keys, and some keys, such as
 * TEST_RESULT, appear in several lists.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization lets a payload leave out any list
 * and the default is used. A list that is present replaces its default entirely and is not merged
 * with it. For example, greenPassImport given as ["CERTIFICATE_ID"] yields only that one key.
 */
@Serializable
data class PassFieldsDataV2(
    val greenPassDetails: List<String> = listOf(
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_DATE_OF_BIRTH",
        "CERTIFICATE_SK_VALID_FROM",
        "CERTIFICATE_SK_VALID_UNTIL",
        "CERTIFICATE_VALID_UNTIL",
        "CERTIFICATE_TARGET_DISSEASE",
        "RECOVERY_DATE_FIRST_POSITIVITY",
        "RECOVERY_COUNTRY",
        "RECOVERY_VALID_FROM",
        "RECOVERY_VALID_UNTIL",
        "TEST_TYPE",
        "TEST_NAME",
        "TEST_DATE_SAMPLE_COLLECTION",
        "TEST_RESULT",
        "TEST_FACILITY",
        "TEST_COUNTRY",
        "VACCINE_DOSES",
        "VACCINE_VACCINE",
        "VACCINE_PRODUCT",
        "VACCINE_MANUFACTURER",
        "VACCINE_DATE_VACCINATION",
        "VACCINE_COUNTRY"
    ),
    val greenPassImport: List<String> = listOf(
        "CERTIFICATE_ISSUER",
        "CERTIFICATE_ID",
    ),
    val greenPassDashboard: List<String> = listOf(
        "CERTIFICATE_STATUS",
        "USER_FULL_NAME",
        "TEST_DATE_SAMPLE_COLLECTION",
        "TEST_RESULT",
        "RECOVERY_VALID_FROM",
        "VACCINE_DATE_VACCINATION",
        "VACCINE_DOSES"
    ),
    val overpassVerification: List<String> = listOf(
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_DATE_OF_BIRTH",
        "CERTIFICATE_TYPE",
        "RECOVERY_VALID_UNTIL",
        "TEST_TYPE",
        "TEST_DATE_SAMPLE_COLLECTION",
        "TEST_RESULT",
        "VACCINE_DOSES",
        "VACCINE_DATE_VACCINATION",
        "VACCINE_PRODUCT",
        "CERTIFICATE_ISSUER",
        "CERTIFICATE_ID",
    ),
    val overpassSpecialVerification: List<String> = listOf(
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_DATE_OF_BIRTH",
        "CERTIFICATE_TYPE",
        "RECOVERY_VALID_UNTIL",
        "TEST_TYPE",
        "TEST_DATE_SAMPLE_COLLECTION",
        "TEST_RESULT",
        "VACCINE_DOSES",
        "VACCINE_DATE_VACCINATION",
        "VACCINE_PRODUCT",
        "CERTIFICATE_ISSUER",
        "CERTIFICATE_ID",
    )
)
