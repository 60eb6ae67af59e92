/*
 * Names the generated Hilt_GreenPassAppErrorFragment base AppErrorFragment in this package.
 */
package sk.it.app.flows.app_error

typealias AppErrorFragment = Hilt_GreenPassAppErrorFragment
