/*
 * Exposes the app's locale manager service under this package's name.
 */
package lib.common.arch.android.locale

typealias LocaleManager = app.core.common.service.locale.LocaleManager
