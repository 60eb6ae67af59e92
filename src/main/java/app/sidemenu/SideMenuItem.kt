/*
 * One side-menu row, where the type selects the click action and the body may be absent.
 */
package app.sidemenu

import sk.it.utils.StringResource

data class SideMenuItem(
    val type: SideMenuItemType,
    val title: StringResource,
    val body: StringResource?
)
