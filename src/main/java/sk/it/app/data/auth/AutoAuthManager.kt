/*
 * Another name, in this package, for the library's AutoAuthManager.
 */
package sk.it.app.data.auth

typealias AutoAuthManager = app.autoauth.AutoAuthManager
