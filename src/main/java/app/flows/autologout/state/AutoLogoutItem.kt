/*
 * Holds one option's label, numeric value and mutable selection flag.
 */
package app.flows.autologout.state

import sk.it.utils.StringResource

data class AutoLogoutItem(
    val title: StringResource,
    val value: Long,
    var selected: Boolean
)
