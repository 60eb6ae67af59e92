/*
 * ConfigProvider and AppConfigProvider are two more names for AppConfigHolder.
 */
package app.config.remote

typealias ConfigProvider = AppConfigHolder

typealias AppConfigProvider = AppConfigHolder
