/*
 * The toolbar's navigation icon calls the callback directly on every press, without the debounce
 * that onClick in helpers adds.
 */
package sk.elnenex.arch_android_ui_xml.toolbar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner

/**
 * The navigation icon runs navigationClickListener.
 */
fun Toolbar.setupToolbar(showLogo: Boolean = false, navigationClickListener: () -> Unit, lifecycleOwner: LifecycleOwner? = null) {
    setNavigationOnClickListener { navigationClickListener() }
}
