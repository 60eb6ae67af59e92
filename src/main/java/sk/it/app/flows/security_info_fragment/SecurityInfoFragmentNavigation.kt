/*
 * Says what the screen's next button does, and is the value the fragment expects as result data
 * from its view model.
 */
package sk.it.app.flows.security_info_fragment

import androidx.annotation.Keep

@Keep
enum class SecurityInfoFragmentNavigation {
    NO_NAVIGATION,
    TO_REGISTRATION,
}
