/*
 * Switch callback that copies the new state into the global LoggingConfig.enabled flag.
 */
package app.debug.helper

import app.arch.viewmodel.emit.LoggingConfig

object SetLoggingEnabled : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        LoggingConfig.enabled = it
    }
}
