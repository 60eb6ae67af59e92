/*
 * Sets up Insetter inset handling on an InsetterApplyTypeDsl receiver. Two shared, stateless
 * instances are picked by kind, and each applies one fixed flag pattern.
 */
package unnamed;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies a fixed flag mask to the target's flag set
public final class FlagApplier extends Lambda implements Function1 {
    /**
     * Kind 0 applies the inset type as margin, with only the fourth of the seven flags set true.
     */
    public static final FlagApplier viewFlagApplier = new FlagApplier(0);
    /**
     * Kind 1 applies the inset type as padding, with only the second of the seven flags set true.
     */
    public static final FlagApplier layoutFlagApplier = new FlagApplier(1);

    public final int kind;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            case 0: {
                final InsetterApplyTypeDsl flagSet = (InsetterApplyTypeDsl) val1;
                Intrinsics.checkNotNullParameter(flagSet, "$receiver");
                flagSet.margin(false, false, false, true, false, false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                final InsetterApplyTypeDsl flagSet3 = (InsetterApplyTypeDsl) val1;
                Intrinsics.checkNotNullParameter(flagSet3, "$receiver");
                flagSet3.padding(false, true, false, false, false, false, false);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind, which only the public constructor could create, throws a
                // NullPointerException.
                throw null;
            }
        }
    }

    public FlagApplier(final int kind) {
        super(1);
        this.kind = kind;
    }
}
