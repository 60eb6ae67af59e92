/*
 * Makes app.ui.base.StreamHolder available under the business package.
 */
package app.core.arch.business

typealias StreamHolder<T> = app.ui.base.StreamHolder<T>
