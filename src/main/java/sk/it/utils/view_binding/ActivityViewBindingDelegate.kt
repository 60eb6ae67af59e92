/*
 * Inflates an activity's view binding on first use and makes its root the content view when the
 * activity reaches ON_CREATE. The instance registers itself as a lifecycle observer when it is
 * built and unregisters after that first ON_CREATE. Reading the delegated property earlier
 * inflates the binding early, and that same binding is reused afterwards.
 */
package sk.it.utils.view_binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

@Suppress("unused")
class ActivityViewBindingDelegate<VB : ViewBinding>(
    private val activity: AppCompatActivity,
    private val viewBinder: (LayoutInflater) -> VB,
    private val beforeSetContent: () -> Unit
) : LifecycleObserver {
    init {
        activity.lifecycle.addObserver(this)
    }

    private var binding: VB? = null

    fun ensureBinding() {
        if (binding == null) {
            val inflater: LayoutInflater = activity.layoutInflater
            binding = viewBinder(inflater)
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): VB {
        ensureBinding()
        return binding!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBinding() {
        ensureBinding()
        // The hook runs after inflation but before the content view is set.
        beforeSetContent()
        activity.setContentView(binding?.root)
        // The content is set only once, so stop observing the lifecycle
        activity.lifecycle.removeObserver(this)
    }
}
