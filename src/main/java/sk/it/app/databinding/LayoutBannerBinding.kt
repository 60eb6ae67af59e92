/*
 * Binds the layout_banner layout to its root and the TextViewV0 under tv_title. The companion
 * functions are @JvmStatic, so Java callers use them like static methods.
 */
package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0
import sk.it.greenpass.R

class LayoutBannerBinding(
    private val rootView: View,
    @JvmField val tvTitle: TextViewV0
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBannerBinding {
            val root = inflater.inflate(R.layout.layout_banner, parent, false)
            // The safe call skips addView when parent is null, so attachToParent true with no
            // parent returns a detached root rather than throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutBannerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): LayoutBannerBinding = LayoutBannerBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_title)
        )
    }
}
