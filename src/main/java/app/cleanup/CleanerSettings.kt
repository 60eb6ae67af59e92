/*
 * Declares CleanerSettings as an empty class with no members.
 */
package app.cleanup

class CleanerSettings
