/*
 * Tints each view in the current activity's content tree with a random see-through color, so the
 * bounds of each view show on screen.
 */
package app.debug.helper

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import sk.it.greenpass.R
import java.util.Random

class ShowLayoutBoundsAction(val helper: BaseAppHelper) : () -> Unit {
    override fun invoke() {
        // Nothing happens when no activity is tracked or its content view is missing. A content
        // view that is not a ViewGroup gives an empty list, so nothing is tinted.
        helper.appActivityManager.currentActivity()?.findViewById<View>(android.R.id.content)?.let { root ->
            (root as? ViewGroup)?.let { viewGroup ->
                helper.getAllChildren(viewGroup)
            }.orEmpty().forEach { view ->
                val rnd = Random()
                // An alpha of 70 out of 255 keeps the tint see-through. A new Random for each view
                // gives each view its own color.
                var color = Color.argb(
                    70,
                    rnd.nextInt(256),
                    rnd.nextInt(256), rnd.nextInt(256)
                )
                // An existing background gets an overlay filter unless it is a ColorDrawable this
                // action already placed. Views with no background, or with the tag, get a new
                // ColorDrawable and the tag, so later runs replace that fill instead of filtering
                // it.
                view.background = view.background?.takeIf { view.getTag(R.id.tag_color_filter_debug) != true }?.apply {
                    clearColorFilter()
                    // BlendModeColorFilter needs API 29, so older devices use the matching
                    // PorterDuff filter.
                    colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BlendModeColorFilter(
                            color,
                            BlendMode.OVERLAY
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        PorterDuffColorFilter(
                            color,
                            PorterDuff.Mode.OVERLAY
                        )
                    }
                } ?: ColorDrawable(color).apply {
                    view.setTag(R.id.tag_color_filter_debug, true)
                }
            }
        }
    }
}
