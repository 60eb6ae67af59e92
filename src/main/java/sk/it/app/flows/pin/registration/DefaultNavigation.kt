/*
 * Declares DefaultNavigation, an object with no members.
 */
package sk.it.app.flows.pin.registration

object DefaultNavigation
