/*
 * Immutable state for the missing-keys screen whose defaults show loading with no buttons, icon,
 * texts or error; every field is a val, so a changed state needs a new instance.
 */
package app.missingkeys

import sk.it.cert_core.entities.AppError
import sk.it.utils.StringResource

data class MissingKeysViewState(
    val isLoading: Boolean = true,
    val showButton: Boolean = false,
    val showSecondaryButton: Boolean = false,

    val iconResId: Int? = null,
    val title: StringResource? = null,
    val body: StringResource? = null,
    val buttonText: StringResource? = null,
    val secondaryButtonText: StringResource? = null,

    val isUSerConfirmationRequired: Boolean = false,
    @JvmField
    val currentError: AppError? = null,
)
