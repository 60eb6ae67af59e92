/*
 * Final class with no fields whose only members override equals and hashCode.
 */
package app.data.encoding;

public final class NameKey {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
