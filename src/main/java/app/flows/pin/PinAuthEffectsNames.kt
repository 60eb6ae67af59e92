/*
 * Property-style names for the lock time, lock state and remaining-attempts getters of
 * PinAuthEffects.
 */
package app.flows.pin

val PinAuthEffects.remainingLockTime: Int get() = getLockSecondsRemaining()

val PinAuthEffects.lockState: PinLockState get() = getPinState()

val PinAuthEffects.remainingAttempts: Int get() = getRemainingAttempts()
