/*
 * Room migration that adds a non-null is_verified integer column, defaulting to 0, to
 * user_certificates, so existing rows read as unverified.
 */
package app.cert.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddVerifiedColumnMigration(startVersion: Int, endVersion: Int) : Migration(
	startVersion,
	endVersion
) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE user_certificates ADD COLUMN is_verified INTEGER DEFAULT 0 NOT NULL")
	}
}
