/*
 * Function object that does nothing, shared through the single INSTANCE.
 */
package app.ui.skinned

class UnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitAction()
    }
}
