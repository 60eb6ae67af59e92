package sk.it.app.flows.security_info_fragment

import app.di.BaseViewModel
import app.flows.securityinfo.SecurityInfoFragmentDirections

/**
 * SecurityInfoFragment casts every result this emits to SecurityInfoFragmentNavigation.
 */
class SecurityInfoViewModel: BaseViewModel<SecurityInfoFragmentDirections>(
    SecurityInfoFragmentDirections(),
    false
)
