package sk.elnenex.arch_android_ui_xml

import android.content.res.Resources

/**
 * Density-independent pixels to pixels, with the system display density.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    get() = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)
