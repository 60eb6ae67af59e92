/*
 * Holds the views of the QR reader layout: the root, the preview frame, the info and error groups
 * with their texts, the loading and success frames, and the back and close buttons. inflate builds
 * the layout and hands its root to bind.
 */
package sk.elnenex.flows_xml.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class FragmentQrReaderBinding(
    private val rootView: View,
    @JvmField val previewView: FrameLayout,
    @JvmField val groupInfo: FrameLayout,
    @JvmField val tvInfo: TextView,
    @JvmField val groupError: FrameLayout,
    @JvmField val errorText: TextView,
    @JvmField val cvLoading: FrameLayout,
    @JvmField val cvSuccess: FrameLayout,
    @JvmField val btnBack: ImageView,
    @JvmField val btnClose: ImageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentQrReaderBinding {
            // The layout is inflated without attaching, so the parent only supplies layout params.
            // The next line adds the root to the parent only when asked.
            val root = inflater.inflate(R.layout.fragment_qr_reader, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentQrReaderBinding = inflate(inflater, null, false)

        /**
         * requireViewById throws IllegalArgumentException when an id is not found. A layout
         * missing any of these views therefore fails here, when the binding is made, rather than
         * on first use.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentQrReaderBinding = FragmentQrReaderBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.preview_view),
            ViewCompat.requireViewById(rootView, R.id.group_info),
            ViewCompat.requireViewById(rootView, R.id.tv_info),
            ViewCompat.requireViewById(rootView, R.id.group_error),
            ViewCompat.requireViewById(rootView, R.id.error_text),
            ViewCompat.requireViewById(rootView, R.id.cv_loading),
            ViewCompat.requireViewById(rootView, R.id.cv_success),
            ViewCompat.requireViewById(rootView, R.id.btn_back),
            ViewCompat.requireViewById(rootView, R.id.btn_close)
        )
    }
}
