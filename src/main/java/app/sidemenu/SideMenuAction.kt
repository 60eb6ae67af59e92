package app.sidemenu

import app.arch.viewmodel.ActionMarker

sealed class SideMenuAction : ActionMarker {
    /**
     * This is the only action, and it carries no data.
     */
    object Empty : SideMenuAction()
}
