/*
 * This is the only action type the side menu registers, and Empty carries no data.
 */
package app.sidemenu

import app.ui.base.ActionMarker

sealed class SideMenuAction : ActionMarker {
    object Empty : SideMenuAction()
}
