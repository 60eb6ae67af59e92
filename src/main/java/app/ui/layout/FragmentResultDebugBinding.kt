package app.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R

class FragmentResultDebugBinding(
    private val rootView: ScrollView,
    @JvmField val btnRescan: PrimaryButtonBasic,
    @JvmField val ivContentQr: ImageView,
    @JvmField val llContainer: LinearLayout
) : ViewBinding {

    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResultDebugBinding {
            val root = inflater.inflate(R.layout.fragment_result_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentResultDebugBinding = FragmentResultDebugBinding(
            rootView as ScrollView,
            ViewCompat.requireViewById(rootView, R.id.btnRescan),
            ViewCompat.requireViewById(rootView, R.id.ivContentQr),
            ViewCompat.requireViewById(rootView, R.id.llContainer)
        )
    }
}
