/*
 * Describes one row of a language list: an optional image resource, a title, a locale and a
 * selected flag.
 */
package app.ui.language

import java.util.Locale
import sk.it.utils.StringResource

data class DialogItem(
    val imageRes: Int? = null,
    val title: StringResource,
    val locale: Locale,
    val selected: Boolean
) {

    /**
     * Compares everything except selected, so a row matches itself before and after its selection
     * toggles.
     */
    fun isSameItem(other: Any?): Boolean {
        if (other !is DialogItem) return false
        return imageRes == other.imageRes && title == other.title && locale == other.locale
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DialogItem) return false
        return imageRes == other.imageRes && title == other.title && locale == other.locale && selected == other.selected
    }

    // the locale does not take part in the hash
    override fun hashCode(): Int {
        return ((imageRes ?: 0) * 31 + title.hashCode()) * 31 + selected.hashCode()
    }

}
