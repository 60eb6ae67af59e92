/*
 * Two shared zero-argument functions that do nothing and return Unit, for kinds 0 and 1. A
 * UnitSupplier built with any other kind throws a NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier instance0 = new UnitSupplier(0);
    public static final UnitSupplier instance1 = new UnitSupplier(1);

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public UnitSupplier(final int kind) {
        super(0);
        this.kind = kind;
    }
}
