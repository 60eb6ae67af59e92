// Stand-in for dispatch-android-lifecycle's scope cache (not on Maven Central): one
// DispatchLifecycleScope per Lifecycle, dropped when that lifecycle is destroyed.
package dispatch.android.lifecycle.internal

import androidx.lifecycle.Lifecycle
import dispatch.android.lifecycle.DispatchLifecycleScope
import java.util.WeakHashMap

object DispatchLifecycleScopeStore {

    private val scopes = WeakHashMap<Lifecycle, DispatchLifecycleScope>()

    @Synchronized
    fun get(lifecycle: Lifecycle): DispatchLifecycleScope =
        scopes.getOrPut(lifecycle) { DispatchLifecycleScope(lifecycle) }
}
