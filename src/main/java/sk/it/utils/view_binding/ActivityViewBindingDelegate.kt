package sk.it.utils.view_binding

import android.view.LayoutInflater
import y0.b.c.g_2
import y0.f0.a
import y0.t.j
import y0.t.o
import y0.t.y

@Suppress("unused")
class ActivityViewBindingDelegate<VB : a>(
    private val activity: g_2,
    private val viewBinder: (LayoutInflater) -> VB,
    private val beforeSetContent: () -> Unit
) : o {
    init {
        // Registers as an observer at construction so ON_CREATE is received.
        activity.q.a(this)
    }

    private var binding: VB? = null

    /**
     * Inflates at most once, so the binding can be created before ON_CREATE and is reused then.
     */
    fun ensureBinding() {
        if (binding == null) {
            val inflater: LayoutInflater = activity.layoutInflater
            binding = viewBinder(inflater)
        }
    }

    @y(j.a.ON_CREATE)
    fun createBinding() {
        ensureBinding()
        // Runs after inflation but before the content view is set.
        beforeSetContent()
        activity.setContentView(binding?.a())
        // The content is set only once, so stop observing the lifecycle
        val registry = activity.q
        registry.e("removeObserver")
        registry.b_4.k(this)
    }
}
