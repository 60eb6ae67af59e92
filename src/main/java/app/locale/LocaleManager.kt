/*
 * Exposes the core common locale manager under the app.locale package, as one type.
 */
package app.locale

typealias LocaleManager = app.core.common.service.locale.LocaleManager
