/*
 * Makes app.core.common.BaseFormHandle also available as app.core.BaseFormHandle.
 */
package app.core

typealias BaseFormHandle = app.core.common.BaseFormHandle
