/*
 * Aliases the shared BackHandler into this package.
 */
package sk.it.arch.ui

typealias BackHandler = app.ui.base.BackHandler
