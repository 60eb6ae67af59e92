/*
 * A global switch: when true, every ArchBaseViewModel logs regardless of its own flag.
 */
package app.arch.viewmodel.emit

object LoggingConfig {
    @JvmField
    var enabled: Boolean = false
}
