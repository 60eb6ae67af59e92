/*
 * Re-exports the core locale config and manager types under this package.
 */
package app.base.android.common.locale

typealias LocaleConfig = app.core.common.service.locale.LocaleConfig

typealias LocaleManager = app.core.common.service.locale.LocaleManager
