/*
 * Makes the UI layer's ActionMarker available in this events package.
 */
package arch.android.business.events

typealias ActionMarker = app.ui.base.ActionMarker
