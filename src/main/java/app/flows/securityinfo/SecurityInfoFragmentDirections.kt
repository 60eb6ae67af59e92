/*
 * Declares no actions, so callers get no directions from this object.
 */
package app.flows.securityinfo

@Suppress("UNUSED_PARAMETER")
object SecurityInfoFragmentDirections {
}
