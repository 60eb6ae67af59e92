/*
 * Returns the stored target cast to Exception, and kinds 0 and 1 behave the same. Any other kind
 * throws a NullPointerException, and a target that is not an Exception fails the cast with a
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Returns the held exception
public final class ExceptionProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                return (Exception)this.target;
            }
            case 0: {
                return (Exception)this.target;
            }
            default: {
                throw null;
            }
        }
    }

    public ExceptionProvider(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
