/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app.certificate.util;

public final class AppHilt {
}
