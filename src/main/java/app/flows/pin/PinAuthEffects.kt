/*
 * Lists the PIN operations a flow depends on: length and attempt limits, checking, verifying and
 * storing a PIN, resetting counters, and reading or setting the lock state. The default methods at
 * the end are aliases that delegate to required members.
 */
package app.flows.pin

import common.BaseFormHandle

interface PinAuthEffects : BaseFormHandle {
    fun getPinLength(): Int
    fun resetAttempts()
    fun getMaxAttempts(): Int
    suspend fun checkPin(pin: String?, isSetup: Boolean): PinValidationResult?
    fun getLockState(): PinLockState?
    suspend fun checkPinChars(pin: String?, chars: CharArray?): Boolean
    fun resetFailureCounter()
    suspend fun resetAsync(async: Boolean)
    suspend fun verifyPin(pin: String, withLocking: Boolean): PinValidationResult
    fun getPinState(): PinLockState
    suspend fun storePin(pin: String, deviceId: CharArray): Boolean
    fun getRemainingAttempts(): Int
    fun getLockSecondsRemaining(): Int
    fun isPinSet(): Boolean
    fun lock()
    /**
     * This alias passes straight to storePin, with salt given as the deviceId argument.
     */
    suspend fun savePin(pin: String, salt: CharArray): Boolean = storePin(pin, salt)
    /**
     * Both lockSecondsLeft and lockTime return whatever getLockSecondsRemaining returns.
     */
    fun lockSecondsLeft(): Int = getLockSecondsRemaining()
    fun lockTime(): Int = getLockSecondsRemaining()
}
