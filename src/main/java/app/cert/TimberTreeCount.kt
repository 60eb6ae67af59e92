package app.cert

import timber.log.Timber

/**
 * Timber 4's treeCount() call form, on Timber 5's property.
 */
fun Timber.Forest.treeCount(): Int = treeCount
