/*
 * Overload that builds a string-id resource with no format arguments.
 */
package app.flows.pin.registration

import androidx.annotation.StringRes
import sk.it.utils.StringResource

internal fun StringResource.Companion.StringIdResource(@StringRes other: Int): StringResource = StringResource.StringIdResource(other, *emptyArray<Any>())
