package app.flows.pin

import common.BaseFormHandle

/**
 * checkPin and checkPinChars suspend and must be called from a coroutine.
 */
interface PinAuthEffects : BaseFormHandle {
    fun getPinLength(): Int
    fun resetAttempts()
    fun getMaxAttempts(): Int
    suspend fun checkPin(pin: String?, isSetup: Boolean): PinValidationResult?
    fun getLockState(): PinLockState?
    suspend fun checkPinChars(pin: String?, chars: CharArray?): Boolean
}
