/*
 * Passes each press to the holder's listener as it is at call time, and ignores the press when
 * that listener is null.
 */
package app.ui.skinned

class ListenerForwarder(
    private val holder : ListenerHolder
) : (PinButtonType) -> Unit {

    override fun invoke(type: PinButtonType) {
        holder.listener?.invoke(type)
    }
}
