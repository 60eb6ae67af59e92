package app.form

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import y0.p.b.p_2

class FragmentContainer(val fragment: Fragment, host: p_2, context: Context) : ViewContainer(context) {

       /**
        * This is null before the fragment's view is created and after it is destroyed.
        */
       override fun <T : View> findView(@IdRes id: Int): T? = fragment.view?.findViewById(id)
}
