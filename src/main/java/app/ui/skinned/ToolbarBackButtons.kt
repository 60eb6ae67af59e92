package app.ui.skinned

import android.widget.TextView

/**
 * Shows the buttons at the end, each view tagged with its button's tag and drawn in skinColor when
 * given, and runs onBackPressed from the back icon.
 */
fun ToolbarHelper.setupToolbar(buttons: List<ToolbarButton>, onBackPressed: () -> Unit, skinColor: Int? = null) {
    setupToolbar(onNavigationClick = onBackPressed, buttons = buttons)
    skinColor?.let { color -> buttons.forEach { button -> findViewWithTag<TextView>(button.tag)?.setTextColor(color) } }
}
