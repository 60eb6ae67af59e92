/*
 * Lists three date patterns, from full date down to year alone, and a record with optional month
 * and day.
 */
package sk.it.cert_core.entities

import java.io.Serializable

object DateOfBirthParser {

    @JvmField
    val patterns: List<String> = listOf("yyyy-MM-dd", "yyyy-MM", "yyyy")

    data class DateOfBirth(
        val pattern: String,
        val year: Int,
        val month: Int?,
        val day: Int?
    ) : Serializable
}
