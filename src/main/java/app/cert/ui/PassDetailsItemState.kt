/*
 * The four display states of a certificate or of one of its detail rows.
 */
package app.cert.ui

enum class PassDetailsItemState {
    EXPIRED, UNVERIFIED, ALMOST_EXPIRED, VALID
}
