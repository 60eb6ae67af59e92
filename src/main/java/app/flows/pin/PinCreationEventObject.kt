/*
 * Short alias for the object nested in PinCreationEvent.
 */
package app.flows.pin

typealias PinCreationEventObject = PinCreationEvent.PinCreationEventObject
