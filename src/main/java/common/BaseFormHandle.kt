/*
 * Makes the core BaseFormHandle available in the common package.
 */
package common

typealias BaseFormHandle = app.core.common.BaseFormHandle
