package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowDetailsPrivateBinding(
    private val rootView: View,
    @JvmField val swPrivacy: SwitchCompat,
    @JvmField val tvLanguageTitle: TextView,
    @JvmField val swLanguage: SwitchCompat
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowDetailsPrivateBinding {
            val root = inflater.inflate(R.layout.row_details_private, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowDetailsPrivateBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowDetailsPrivateBinding = RowDetailsPrivateBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.sw_privacy),
            ViewCompat.requireViewById(rootView, R.id.tv_language_title),
            ViewCompat.requireViewById(rootView, R.id.sw_language)
        )
    }
}
