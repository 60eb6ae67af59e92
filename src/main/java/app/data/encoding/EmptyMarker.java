/*
 * Final class with no fields or methods of its own.
 */
package app.data.encoding;

public final class EmptyMarker {}
