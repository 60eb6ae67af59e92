/*
 * Rendered side-menu state, which holds an empty list until a refresh replaces it.
 */
package app.sidemenu

data class SideMenuViewState(
    val sideMenuItemsList: List<SideMenuItem> = listOf()
)
