package app.core

import timber.log.Timber

/**
 * Debug log; the message is only built while a Timber tree is planted.
 */
inline fun logd(message: () -> String) {
    if (Timber.treeCount > 0) {
        Timber.d(message())
    }
}
