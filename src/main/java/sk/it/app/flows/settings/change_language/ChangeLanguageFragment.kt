/*
 * Hilt-injected fragment whose behaviour comes entirely from its generated base class.
 */
package sk.it.app.flows.settings.change_language

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment()
