/*
 * Side-menu view model base: it starts with an empty SideMenuViewState, registers SideMenuAction
 * events, and on refresh pushes the subclass's items into the state.
 */
package app.sidemenu

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigProvider
import kotlinx.coroutines.launch

abstract class BaseSideMenuViewModel(
    configProvider: AppConfigProvider
) : ArchBaseViewModel<SideMenuViewState>(SideMenuViewState(), false) {

    init {
        registerEvent<SideMenuAction>()
    }

    /**
     * Items is read when the launched coroutine runs, not at construction, so each refresh
     * reflects the subclass's current list.
     */
    fun refresh() {
        scope.launch { SideMenuInitCoroutine(this@BaseSideMenuViewModel).invoke() }
    }

    abstract fun performLogout()

    abstract val items: List<SideMenuItem>
}
