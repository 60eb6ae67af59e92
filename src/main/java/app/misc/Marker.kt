/*
 * Declares Marker as an empty class with no members.
 */
package app.misc

class Marker
