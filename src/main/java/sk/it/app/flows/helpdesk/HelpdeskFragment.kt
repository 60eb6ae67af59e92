/*
 * Hilt-enabled screen that takes all of its behavior from ArchBusinessWebView unchanged.
 */
package sk.it.app.flows.helpdesk

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpdeskFragment : ArchBusinessWebView()
