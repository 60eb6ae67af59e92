/*
 * Lets this package refer to the base PIN creation fragment by a short name.
 */
package app.flows.pin

typealias PinCreationFragment = sk.it.app.flows.pin.BasePinCreationFragment
