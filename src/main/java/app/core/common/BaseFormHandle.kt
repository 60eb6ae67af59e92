/*
 * A form handle with one suspend method, clean, which takes a force flag.
 */
package app.core.common

interface BaseFormHandle {
    suspend fun clean(force: Boolean)
}
