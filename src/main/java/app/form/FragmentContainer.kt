/*
 * Resolves view IDs against the fragment's current root view, so every lookup returns null while
 * the fragment has no view.
 */
package app.form

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentContainer(val fragment: Fragment, host: FragmentActivity, context: Context) : ViewContainer(context) {

       override fun <T : View> findView(@IdRes id: Int): T? = fragment.view?.findViewById(id)
}
