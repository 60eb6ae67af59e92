/*
 * Wraps a row_verification_data_spacing view that has no child views to bind, so bind only stores
 * the root and accepts a view of any class.
 */
package sk.it.cert_core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class RowVerificationDataSpacingBinding(
    private val rootView: View,

) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowVerificationDataSpacingBinding {
            val root = inflater.inflate(R.layout.row_verification_data_spacing, parent, false)
            // With a null parent, ?. skips attaching silently, where the Java bindings here throw
            // a NullPointerException.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): RowVerificationDataSpacingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): RowVerificationDataSpacingBinding = RowVerificationDataSpacingBinding(
            rootView,

        )
    }
}
