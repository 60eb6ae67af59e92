/*
 * Lets code in app.skin use app.ui.skin.Skinnable under the same name and type parameter.
 */
package app.skin

typealias Skinnable<T> = app.ui.skin.Skinnable<T>
