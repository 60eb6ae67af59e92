/*
 * Action whose invoke does nothing; the Clear all logs entry uses it.
 */
package app.debug.helper

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
