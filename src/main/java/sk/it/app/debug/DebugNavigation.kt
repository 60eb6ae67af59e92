/*
 * Gives two debug QR navigation types from app.debug.qr names in this package.
 */
package sk.it.app.debug

typealias CertificatesNavDirections = app.debug.qr.ActionQrReaderDebugVerificationFragmentToResultDebugFragment

typealias ResultDebugFragmentArgs = app.debug.qr.GreenPassDebugResultFragmentArgs
