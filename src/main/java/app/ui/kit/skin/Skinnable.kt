/*
 * Lets code in the kit package use the app's Skinnable interface.
 */
package app.ui.kit.skin

typealias Skinnable<T> = app.ui.skin.Skinnable<T>
