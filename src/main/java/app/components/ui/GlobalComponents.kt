/*
 * Re-exports app.GlobalComponents under the app.components.ui package.
 */
package app.components.ui

typealias GlobalComponents = app.GlobalComponents
