/*
 * Navigation event contract; an implementer supplies a nullable NavDirections command.
 */
package app.arch

import androidx.navigation.NavDirections

object ArchEvent {
    interface Navigate {
        val command: NavDirections?
    }
}
