package sk.it.cert_core.entities

/**
 * Errors found before the app may be used. Every case carries no data, so two instances of one
 * case are equal, also after a round trip through the stored ignore list.
 */
sealed class AppError {
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    override fun toString(): String = this::class.java.simpleName

    class ErrorNotFound : AppError()
    class MissingConfig : AppError()
    class Rooted : AppError()
    class MandatoryUpdateAvailable : AppError()
    class DebuggerConnected : AppError()
    class DeviceNotEncrypted : AppError()
    class RunningOnEmulator : AppError()
    class UsbDebuggingEnabled : AppError()
    class OutDatedKeys : AppError()
}
