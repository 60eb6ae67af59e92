/*
 * Defines the contract for clearing the app's stored state from a coroutine, with a force flag.
 */
package app.cleanup

interface AppCleaner {
    suspend fun cleanAll(force: Boolean)
}
