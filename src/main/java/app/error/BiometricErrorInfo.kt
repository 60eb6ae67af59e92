/*
 * Holds a biometric error's title and message, each taken as the first non-null value from several
 * optional text sources.
 */
package app.error

import sk.it.utils.StringResource

class BiometricErrorInfo @JvmOverloads constructor(
    title: StringResource? = null,
    message: StringResource? = null,
    body: StringResource? = null,
    errorTitle: StringResource? = null,
    errorBody: StringResource? = null,
) {
    /**
     * If bit 4 of defaults is set, body is dropped. For example, with defaults 4 and a null
     * message, message resolves to null.
     */
    constructor(title: StringResource?, message: StringResource?, body: StringResource?, defaults: Int) :
        this(title, message, if (defaults and 4 != 0) null else body)

    @JvmField val title: StringResource? = title ?: errorTitle
    @JvmField val message: StringResource? = message ?: body ?: errorBody

    /**
     * Equality and hashing use only the resolved title and message, so different inputs that
     * resolve to the same pair are equal.
     */
    override fun equals(other: Any?): Boolean = other is BiometricErrorInfo && title == other.title && message == other.message

    override fun hashCode(): Int = 31 * (title?.hashCode() ?: 0) + (message?.hashCode() ?: 0)

    override fun toString(): String = "BiometricErrorInfo(title=$title, message=$message)"
}
