/*
 * Singleton action that does nothing when invoked, usable wherever a () -> Unit is needed.
 */
package app.cert.ui

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
