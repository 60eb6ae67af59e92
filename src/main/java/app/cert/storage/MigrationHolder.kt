/*
 * Lazily creates the single migration from schema version 1 to 2.
 */
package app.cert.storage

object MigrationHolder {
	val migration: AddVerifiedColumnMigration by lazy { AddVerifiedColumnMigration(1, 2) }
}
