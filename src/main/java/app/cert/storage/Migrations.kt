package app.cert.storage

object Migrations {
	/**
	 * Moves the schema from version 1 to 2. It is built once on first access and then reused.
	 */
	val migrations: Lazy<Array<AddVerifiedColumnMigration>> = lazy { arrayOf(AddVerifiedColumnMigration(1, 2)) }
}
