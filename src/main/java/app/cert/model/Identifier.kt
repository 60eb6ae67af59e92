/*
 * Sealed hierarchy pairing an identifier kind code with its value; CovidPass and NationalPersonId
 * take their kind from the companion constants, while Debug lets the caller supply any kind.
 */
package app.cert.model

sealed class Identifier(
    val kind: String,
    val value: String,
) {

    data class Debug(
        val keyDebug: String,
        val valueDebug: String,
    ) : Identifier(keyDebug, valueDebug)

    data class CovidPass(
        val covidPass: String,
    ) : Identifier(IDENTIFIER_COVID_PASS, covidPass)

    data class NationalPersonId(
        val id: String,
    ) : Identifier(IDENTIFIER_NATIONAL_PERSON_ID, id)

    companion object {

        const val IDENTIFIER_COVID_PASS = "cp"
        const val IDENTIFIER_NATIONAL_PERSON_ID = "nn"
    }
}
