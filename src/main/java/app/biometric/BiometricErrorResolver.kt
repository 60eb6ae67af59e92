/*
 * Turns biometric prompt error codes into BiometricResult values and decides whether a code
 * matches a fallback flag, serving two mapper interfaces with one set of logic. isEnabled
 * delegates to matches, and getResult delegates to map. map searches an ordered list of
 * code-to-result pairs and falls back to a generic error attempt, so it needs no prior calls or
 * shared state.
 */
package app.biometric

import android.os.Build

import lib.biometric.prompt.BiometricErrorMapper
import app.biometric2.BiometricResult
import lib.biometric.model.BiometricErrorInfo


import sk.it.greenpass.R
import sk.it.utils.StringResource

class BiometricErrorResolver : BiometricErrorMapper, app.core.common.service.biometric.BiometricErrorMapper {
    override fun matches(errorCode: Int, hasFallback: Boolean): Boolean {
        // Either branch leaves exactly one code: 7 when hasFallback is false and 9 when true, so
        // matches(9, true) is true and matches(7, true) is false.
        val relevantCodes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            listOfNotNull(
                nullIfFalse(7, !hasFallback),
                nullIfFalse(9, hasFallback),
                nullIfFalse(7, !hasFallback),
                nullIfFalse(9, hasFallback)
            )
        } else {
            listOfNotNull(
                nullIfFalse(7, !hasFallback),
                nullIfFalse(9, hasFallback)
            )
        }
        return relevantCodes.isNotEmpty() && errorCode in relevantCodes
    }

    /**
     * The isEnabled flag is passed through as hasFallback.
     */
    override fun isEnabled(errorCode: Int, isEnabled: Boolean): Boolean = matches(errorCode, isEnabled)

    override fun getResult(errorCode: Int): BiometricResult = map(errorCode)

    override fun map(errorCode: Int): BiometricResult {
        val dismissResult = BiometricResult.Dismissed

        // firstOrNull takes the earliest matching pair, so list order decides duplicates. Codes 1
        // to 12 are listed only on API 28 or later; below that, code 10 gives AuthStateAttempt(10,
        // generic error) instead of Dismissed.
        val errorToResult = mutableListOf<Pair<Int, BiometricResult>>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(1 to BiometricResult.AuthStateAttempt(1, buildGenericError()))
                add(3 to BiometricResult.AuthStateAttempt(3, buildGenericError()))
                add(7 to BiometricResult.AuthStateAttempt(7, buildGenericError()))
                add(9 to BiometricResult.AuthStateAttempt(9, buildGenericError()))
                add(11 to BiometricResult.AuthStateAttempt(11, buildGenericError()))
                add(12 to BiometricResult.AuthStateAttempt(12, buildGenericError()))
                add(10 to dismissResult)
            }

            add(45319 to BiometricResult.AuthStateAttempt(45319, buildGenericError()))
            add(45320 to BiometricResult.AuthStateAttempt(45320, buildGenericError()))
            add(13 to dismissResult)
        }

        // An unlisted code such as 99 becomes AuthStateAttempt(99, generic error), so map never
        // returns null.
        return errorToResult.firstOrNull { it.first == errorCode }?.second
            ?: BiometricResult.AuthStateAttempt(errorCode, buildGenericError())
    }

    /**
     * Each call builds a new info from the generic title and body string resources.
     */
    fun buildGenericError(): BiometricErrorInfo {
        return BiometricErrorInfo(
            title = (StringResource.Resource(R.string.BiometricGenericErrorTitle)),
            body = (StringResource.Resource(R.string.BiometricGenericErrorBody)),
        )
    }
}
