/*
 * Final class that overrides equals and hashCode and holds no fields.
 */
package app.data.encoding;

public final class IdentityKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
