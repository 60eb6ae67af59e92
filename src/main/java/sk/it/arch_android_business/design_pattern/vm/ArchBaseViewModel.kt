/*
 * Gives the base view model a local name, keeping its view state type parameter.
 */
package sk.it.arch_android_business.design_pattern.vm

typealias ArchBaseViewModel<VIEWSTATE> = app.arch.viewmodel.emit.ArchBaseViewModel<VIEWSTATE>
