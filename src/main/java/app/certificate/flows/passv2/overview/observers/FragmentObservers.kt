package app.certificate.flows.passv2.overview.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes the stream for the fragment's view lifetime. An exception thrown by onNext goes to
 * onError; with distinct, a value equal to the previous one is skipped.
 */
fun <T> LiveData<T>.observeWithFragment(
    fragment: Fragment,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    distinct: Boolean,
) {
    var last: Any? = NONE
    observe(fragment.viewLifecycleOwner) { value ->
        if (distinct && last == value) return@observe
        last = value
        try {
            onNext(value)
        } catch (e: Exception) {
            onError(e)
        }
    }
}

/** Observes a one-time event stream for the fragment's view lifetime. */
fun <T> LiveData<T>.observeWith(
    fragment: Fragment,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    distinct: Boolean,
) = observeWithFragment(fragment, onNext, onError, distinct)

private object NONE
