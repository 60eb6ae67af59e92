/*
 * Binds the debug server import layout: four text fields, a progress bar and two buttons, held in
 * constructor properties. The companion's inflate creates the tree and passes it to bind, which
 * looks up each child by id. @JvmStatic and @JvmField let Java callers use static methods and
 * plain fields here, as they do with the Java bindings.
 */
package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

/**
 * rootView is private and is reached only through getRoot. Its concrete type is never cast or
 * checked, so any View can serve as the root.
 */
class FragmentDebugServerImportBinding(
    private val rootView: View,
    @JvmField val editTextTextPersonName: EditText,
    @JvmField val editTextTextPersonName2: EditText,
    @JvmField val editTextTextPersonName3: EditText,
    @JvmField val editTextTextPersonName4: EditText,
    @JvmField val pbLoader: ProgressBar,
    @JvmField val button: Button,
    @JvmField val buttonPdf: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDebugServerImportBinding {
            val root = inflater.inflate(R.layout.fragment_debug_server_import, parent, false)
            // With attachToParent true and a null parent, the safe call skips addView, so the view
            // comes back detached instead of causing an exception.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDebugServerImportBinding = inflate(inflater, null, false)

        /**
         * requireViewById infers each element type from the constructor parameter. An id whose
         * view is not an EditText, ProgressBar or Button fails with ClassCastException, and a
         * missing id throws IllegalArgumentException.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentDebugServerImportBinding = FragmentDebugServerImportBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.edit_text_text_person_name),
            ViewCompat.requireViewById(rootView, R.id.edit_text_text_person_name2),
            ViewCompat.requireViewById(rootView, R.id.edit_text_text_person_name3),
            ViewCompat.requireViewById(rootView, R.id.edit_text_text_person_name4),
            ViewCompat.requireViewById(rootView, R.id.pb_loader),
            ViewCompat.requireViewById(rootView, R.id.button),
            ViewCompat.requireViewById(rootView, R.id.button_pdf)
        )
    }
}
