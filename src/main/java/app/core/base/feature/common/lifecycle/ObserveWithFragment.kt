package app.core.base.feature.common.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Hands each value to action while the fragment's view exists, logging it first. With firstTime
 * false the value already held when observing starts is delivered too.
 */
fun <T> LiveData<T>.observeWithFragment(
    fragment: Fragment,
    action: (T) -> Unit,
    logger: (String) -> Unit = {},
    firstTime: Boolean = false
) {
    var skip = firstTime && value != null
    observe(fragment.viewLifecycleOwner) { value ->
        if (skip) {
            skip = false
            return@observe
        }
        logger("Rendering: $value")
        action(value)
    }
}
