/*
 * Exposes Timber's count of planted trees as a function.
 */
package sk.it.app.flows.pin.registration

import timber.log.Timber

internal fun Timber.Forest.treeCount(): Int = treeCount
