/*
 * Names the three lock states a PIN check can report: locked, blocked or unlocked.
 */
package app.flows.pin

enum class PinLockState {
    LOCKED,
    BLOCKED,
    UNLOCKED
}
