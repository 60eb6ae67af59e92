/*
 * Makes the UI layer's generic StreamHolder available in core.events.
 */
package core.events

typealias StreamHolder<T> = app.ui.base.StreamHolder<T>
