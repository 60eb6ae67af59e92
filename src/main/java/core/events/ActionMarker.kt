/*
 * Makes the UI layer's ActionMarker available in core.events.
 */
package core.events

typealias ActionMarker = app.ui.base.ActionMarker
