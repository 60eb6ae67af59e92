/*
 * Supplies fixed check-digit parameters as a new CheckDigitParams on every call. The return type
 * is nullable, but it never returns null.
 */
package app.config.remote

import app.certificate.core.config.remote.model.CheckDigitParams

object CheckDigitParamsProvider: Function0<CheckDigitParams?> {
    @JvmField
    val instance = this


    override fun invoke(): CheckDigitParams? {
	
        return CheckDigitParams(
            inputBase = 9,
            outputBase = 10,
            charsetURLEncStr = "0123456789/"
        )
    }
}
