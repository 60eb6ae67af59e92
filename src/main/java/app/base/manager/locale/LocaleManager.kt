/*
 * Names the core LocaleManager in this package; both names are one type.
 */
package app.base.manager.locale

typealias LocaleManager = app.core.common.service.locale.LocaleManager
