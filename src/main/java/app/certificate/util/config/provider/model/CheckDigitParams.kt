package app.certificate.util.config.provider.model

import kotlinx.serialization.Serializable

/**
 * Check-digit rule of a birth number: digits read in inputBase, check digit in outputBase, over the
 * characters of charsetURLEncStr.
 */
@Serializable
data class CheckDigitParams(
    val inputBase: Int,
    val outputBase: Int,
    val charsetURLEncStr: String
)
