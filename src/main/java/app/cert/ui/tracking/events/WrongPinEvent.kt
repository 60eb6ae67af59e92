/*
 * Memberless singleton event, so every use is the same instance.
 */
package app.cert.ui.tracking.events

object WrongPinEvent
