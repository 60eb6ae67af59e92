/*
 * Supplies the AutoAuthenticationConfig that auto-authentication code reads.
 */
package app.autoauth

interface AutoAuthenticationConfigProvider {
    fun getConfig(): AutoAuthenticationConfig
}
