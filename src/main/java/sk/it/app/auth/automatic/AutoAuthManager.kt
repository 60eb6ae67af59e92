/*
 * Makes the library's AutoAuthManager usable under this package's name.
 */
package sk.it.app.auth.automatic

typealias AutoAuthManager = app.autoauth.AutoAuthManager
