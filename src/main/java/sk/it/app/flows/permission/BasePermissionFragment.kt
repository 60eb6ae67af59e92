/*
 * Names the Hilt-generated base class of the permission fragment for this package.
 */
package sk.it.app.flows.permission

typealias BasePermissionFragment = Hilt_PermissionFragment
