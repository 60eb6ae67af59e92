package app.error

import sk.it.utils.StringResource

data class BiometricErrorInfo @JvmOverloads constructor(
    val title: StringResource? = null,
    val message: StringResource? = null,
)
