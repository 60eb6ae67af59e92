/*
 * Holds the twelve keys of the pin pad layout: ten digits, delete and the bottom-left key, each a
 * PinPadButton found by id.
 */
package app.ui.kit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinnable.PinPadButton
import sk.it.greenpass.R

class PinPadBinding(
    private val rootView: View,
    @JvmField val btn0: PinPadButton,
    @JvmField val btn1: PinPadButton,
    @JvmField val btn2: PinPadButton,
    @JvmField val btn3: PinPadButton,
    @JvmField val btn4: PinPadButton,
    @JvmField val btn5: PinPadButton,
    @JvmField val btn6: PinPadButton,
    @JvmField val btn7: PinPadButton,
    @JvmField val btn8: PinPadButton,
    @JvmField val btn9: PinPadButton,
    @JvmField val btnDelete: PinPadButton,
    @JvmField val btnBottomLeft: PinPadButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PinPadBinding {
            // The layout is attached to the parent, so the parent becomes the root and the keys
            // are looked up under it.
            inflater.inflate(R.layout.layout_pinpad, parent)
            return bind(parent)
        }

        /**
         * The digit fields map to btn_0 through btn_9 in order. All twelve arguments share one
         * type and are positional, so changing the order in either list would swap keys without
         * any error; a missing id throws.
         */
        @JvmStatic
        fun bind(rootView: View): PinPadBinding = PinPadBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.btn_0),
            ViewCompat.requireViewById(rootView, R.id.btn_1),
            ViewCompat.requireViewById(rootView, R.id.btn_2),
            ViewCompat.requireViewById(rootView, R.id.btn_3),
            ViewCompat.requireViewById(rootView, R.id.btn_4),
            ViewCompat.requireViewById(rootView, R.id.btn_5),
            ViewCompat.requireViewById(rootView, R.id.btn_6),
            ViewCompat.requireViewById(rootView, R.id.btn_7),
            ViewCompat.requireViewById(rootView, R.id.btn_8),
            ViewCompat.requireViewById(rootView, R.id.btn_9),
            ViewCompat.requireViewById(rootView, R.id.btn_delete),
            ViewCompat.requireViewById(rootView, R.id.btn_bottom_left)
        )
    }
}
