/*
 * Gives the common locale manager a local name in this package.
 */
package sk.it.arch_android_business.services.locale

typealias LocaleManager = app.core.common.service.locale.LocaleManager
