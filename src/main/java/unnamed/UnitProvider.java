/*
 * Provides ten shared zero-argument functions that do nothing and return Unit, one for each kind
 * from 0 to 9.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callbacks that return Unit
public final class UnitProvider extends Lambda implements Function0 {
    /**
     * The instances differ only in kind and all behave the same, so any one of them can serve
     * where a do-nothing callback is needed.
     */
    public static final UnitProvider instance0 = new UnitProvider(0);
    public static final UnitProvider instance1 = new UnitProvider(1);
    public static final UnitProvider instance2 = new UnitProvider(2);
    public static final UnitProvider instance3 = new UnitProvider(3);
    public static final UnitProvider instance4 = new UnitProvider(4);
    public static final UnitProvider instance5 = new UnitProvider(5);
    public static final UnitProvider instance6 = new UnitProvider(6);
    public static final UnitProvider instance7 = new UnitProvider(7);
    public static final UnitProvider instance8 = new UnitProvider(8);
    public static final UnitProvider instance9 = new UnitProvider(9);

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                return Unit.INSTANCE;
            }
            default: {
                // A kind outside 0..9 can only come from the public constructor, and invoking it
                // throws a NullPointerException.
                throw null;
            }
        }
    }

    public UnitProvider(final int kind) {
        super(0);
        this.kind = kind;
    }
}
