/*
 * Action whose invoke does nothing; the Share Device logs button uses it.
 */
package app.debug.helper

object DefaultExtraData : () -> Unit {
    override fun invoke() {}
}
