/*
 * Sets the title and the start button on the toolbar in one call.
 */
package app.ui.xml.components.toolbar

import app.ui.skinned.ToolbarButton
import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope
import sk.it.utils.StringResource

fun ToolbarHelper.setupToolbar(
    isCenterAlignedTitle: Boolean,
    title: StringResource?,
    subtitle: StringResource?,
    buttonLeft: ToolbarButton?,
    lifecycleScope: CoroutineScope,
) {
    setTitle(title)
    // No navigation action and no end buttons are passed, so the back icon hides and earlier end
    // buttons are removed.
    setupToolbar(startButton = buttonLeft, scope = lifecycleScope)
}
