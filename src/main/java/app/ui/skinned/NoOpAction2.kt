/*
 * A shared, stateless no-argument action whose invocation does nothing.
 */
package app.ui.skinned

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
