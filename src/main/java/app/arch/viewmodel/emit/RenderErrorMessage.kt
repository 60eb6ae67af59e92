/*
 * Supplies a fixed error text as a lazy () -> String, in the same shape as LogMessage.
 */
package app.arch.viewmodel.emit

class RenderErrorMessage :  () -> String {
    override fun invoke(): String = "Error during render"
}
