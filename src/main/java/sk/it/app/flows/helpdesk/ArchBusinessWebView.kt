/*
 * Names the generated Hilt_HelpdeskFragment base ArchBusinessWebView in this package.
 */
package sk.it.app.flows.helpdesk

typealias ArchBusinessWebView = Hilt_HelpdeskFragment
