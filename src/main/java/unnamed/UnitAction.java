/*
 * Action with no side effects that returns Unit for index 0 or 1, provided as two shared
 * instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
    public static final UnitAction INSTANCE_0 = new UnitAction(0);
    public static final UnitAction INSTANCE_1 = new UnitAction(1);
    public final int index;

    public UnitAction(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return unit;
            case 1:
                return unit;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
