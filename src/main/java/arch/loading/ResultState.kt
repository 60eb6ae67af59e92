/*
 * Wraps data, null by default, in a loading result state; T does not affect the result.
 */
package arch.loading

import app.ui.base.LoadingState

@Suppress("UNUSED_TYPE_PARAMETER")
fun <T> ResultState(data: Any? = null): LoadingState = LoadingState.ResultState(data)
