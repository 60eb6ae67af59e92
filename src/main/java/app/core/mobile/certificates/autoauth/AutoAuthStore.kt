/*
 * Names the auto-authentication configuration provider interface within this package.
 */
package app.core.mobile.certificates.autoauth

import app.autoauth.AutoAuthenticationConfigProvider

interface AutoAuthStore : AutoAuthenticationConfigProvider
