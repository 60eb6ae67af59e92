package app.debug.helper

import kotlinx.coroutines.launch

class ClearCertsAction(val helper: BaseAppHelper) : () -> Unit {

    /**
     * Returns immediately. The work runs in a coroutine launched on a new
     * CoroutineScope(Dispatchers.IO).
     */
    override fun invoke() {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            ClearCertsCoroutine(this@ClearCertsAction).run()
        }
    }
}
