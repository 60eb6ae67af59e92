/*
 * Makes CertStoreInitAction and SingletonInitAction available as AlertCardViewAction and
 * ChipViewAction.
 */
package unnamed

typealias AlertCardViewAction = CertStoreInitAction

typealias ChipViewAction = SingletonInitAction
