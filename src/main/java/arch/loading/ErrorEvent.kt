/*
 * Wraps biometric error info, which may be null, in a loading error state.
 */
package arch.loading

import app.error.BiometricErrorInfo
import app.ui.base.LoadingState

fun ErrorEvent(errorInfo: BiometricErrorInfo?): LoadingState = LoadingState.ErrorEvent(errorInfo)
