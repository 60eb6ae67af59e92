package app.sidemenu

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigProvider

/**
 * The state starts with an empty item list. configProvider is not stored.
 */
abstract class BaseSideMenuViewModel(
    configProvider: AppConfigProvider
) : ArchBaseViewModel<SideMenuViewState>(SideMenuViewState(), false) {

    abstract fun refresh()

    abstract val items: List<SideMenuItem>
}
