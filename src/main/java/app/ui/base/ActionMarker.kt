/*
 * A marker type with no members, which LoadingState implements.
 */
package app.ui.base

interface ActionMarker
