/*
 * Exposes a view model's log as a plain (String) -> Unit, so messages still obey its logging
 * flags.
 */
package app.arch.viewmodel.emit

class LogMessageConsumer(
    private val viewModel: ArchBaseViewModel<*>
) :  (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.log(message) }

}
