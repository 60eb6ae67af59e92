/*
 * Names AutoAuthManager AutoAuthenticationManager here; both names are one type.
 */
package app.auth

import app.autoauth.AutoAuthManager

typealias AutoAuthenticationManager = AutoAuthManager
