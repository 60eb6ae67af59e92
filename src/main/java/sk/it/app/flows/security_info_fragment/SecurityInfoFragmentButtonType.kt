/*
 * Picks which of the screen's two next buttons is shown and clickable.
 */
package sk.it.app.flows.security_info_fragment

import androidx.annotation.Keep

@Keep
enum class SecurityInfoFragmentButtonType {
    PRIMARY_BASIC,
    PRIMARY_WARNING
}
