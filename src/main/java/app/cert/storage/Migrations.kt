package app.cert.storage

import androidx.room.migration.Migration

object Migrations {
    /**
     * Every schema step the database builder is given, oldest first.
     */
    val migrations: Lazy<Array<Migration>> = lazy { arrayOf<Migration>(MigrationHolder.migration) }
}
