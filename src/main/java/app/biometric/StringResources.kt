/*
 * Adds a Resource factory to the StringResource companion that wraps a string id as
 * StringIdResource.
 */
package app.biometric

import androidx.annotation.StringRes
import sk.it.utils.StringResource

internal fun StringResource.Companion.Resource(@StringRes id: Int): StringResource = StringResource.StringIdResource(id)
