/*
 * Message supplier that builds its text from item only when invoked.
 */
package app.debug.helper

class EnvironmentNotFoundMessage(val item: GenericItem<*>?) : () -> Any {
    override fun invoke(): Any {
        return "Environment $item not found"
    }
}
