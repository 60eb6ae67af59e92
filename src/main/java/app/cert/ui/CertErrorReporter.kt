/*
 * Declares a suspending call that reduces a list of AppError values to a single AppError.
 */
package app.cert.ui

import sk.it.cert_core.entities.AppError

interface CertErrorReporter {
    suspend fun reportErrors(errors: List<AppError>): AppError

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
