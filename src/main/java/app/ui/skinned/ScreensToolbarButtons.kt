package app.ui.skinned

import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Shows the buttons as action items at the end, each view tagged with its button's tag, and runs
 * onBackPressed from the navigation icon.
 */
fun Toolbar.setupToolbar(buttons: List<ToolbarButton>, onBackPressed: () -> Unit, skinColor: Int? = null) {
    setNavigationOnClickListener { onBackPressed() }
    buttons.forEach { button ->
        val view = TextView(context).apply {
            text = (button as? ToolbarButton.ToolbarActionButton)?.text?.resolve(context)
            (button as? ToolbarButton.ToolbarImageButton)?.let {
                setCompoundDrawablesWithIntrinsicBounds(it.icon, 0, 0, 0)
                contentDescription = it.contentDescription.resolve(context)
            }
            tag = button.tag
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            skinColor?.let { setTextColor(it) }
            setOnClickListener { button.onClick() }
        }
        menu.add(view.text).setActionView(view).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }
}

/**
 * Enables or disables the action item with the given tag.
 */
fun Toolbar.setButtonEnabled(tag: String, enabled: Boolean) {
    findViewWithTag<TextView>(tag)?.let {
        it.isEnabled = enabled
        it.alpha = if (enabled) 1f else 0.4f
    }
}

/**
 * The navigation icon goes back in the host activity.
 */
fun Toolbar.setup(lifecycleScope: kotlinx.coroutines.CoroutineScope? = null) {
    setNavigationOnClickListener { (context as? android.app.Activity)?.onBackPressed() }
}

fun Toolbar.setTitle(title: sk.it.utils.StringResource?) {
    setTitle(title?.resolve(context))
}
