package app.flows.pin

import app.core.common.BaseFormHandle

/**
 * checkPin and checkPinChars suspend and must be called from a coroutine.
 */
interface PinAuthEffects : BaseFormHandle {
    fun resetFailureCounter()
    suspend fun verifyPin(pin: String, withLocking: Boolean): PinValidationResult
    fun getPinState(): PinLockState
    suspend fun storePin(pin: String, deviceId: CharArray): Boolean
    fun getRemainingAttempts(): Int
    fun getLockSecondsRemaining(): Int
    fun isPinSet(): Boolean
    fun lock()
}
