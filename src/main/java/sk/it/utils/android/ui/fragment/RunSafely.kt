/*
 * Makes the shared runSafely helper available in this package with the same signature.
 */
package sk.it.utils.android.ui.fragment

internal fun <T> runSafely(action: () -> T): T? = app.flows.passv2.overview.runSafely(action)
