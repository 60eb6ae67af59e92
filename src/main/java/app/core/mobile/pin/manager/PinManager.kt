/*
 * The PIN screen's effects interface under a manager name, adding nothing.
 */
package app.core.mobile.pin.manager

import app.flows.pin.PinAuthEffects

interface PinManager : PinAuthEffects
