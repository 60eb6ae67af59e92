/*
 * Names the shared auto-authentication manager interface within this package.
 */
package app.core.mobile.certificates.autoauth

interface AutoAuthManager : app.autoauth.AutoAuthManager
