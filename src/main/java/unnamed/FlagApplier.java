package unnamed;

import common.view.insets.support.helpers.CoroutineHelpers;
import flags.dsl.builder.FlagTarget;
import flags.dsl.builder.sets.FlagSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies a fixed flag mask to the target's flag set
public final class FlagApplier extends Lambda implements Function1 {
    /**
     * Shared stateless instances. Kind 0 writes into the layout flags and kind 1 into the view
     * flags, each keyed by the target's view id.
     */
    public static final FlagApplier viewFlagApplier = new FlagApplier(0);
    public static final FlagApplier layoutFlagApplier = new FlagApplier(1);

    public final int kind;

    /**
     * The receiver must be a non-null FlagTarget. Any kind other than 0 or 1 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            case 0: {
                final FlagTarget flagSet = (FlagTarget) val1;
                Intrinsics.checkNotNullParameter(flagSet, "$receiver");
                final FlagSet flagSet2 = flagSet.flagSet;
                final int id = flagSet.viewId;
                final int flags = CoroutineHelpers.flags(false, false, false, true, false, false);
                flagSet2.layoutFlags.apply(id, flags);
                // Stores back the same set instance that was just mutated.
                flagSet.flagSet = flagSet2;
                return Unit.INSTANCE;
            }
            case 1: {
                final FlagTarget flagSet3 = (FlagTarget) val1;
                Intrinsics.checkNotNullParameter(flagSet3, "$receiver");
                final FlagSet flagSet4 = flagSet3.flagSet;
                final int id2 = flagSet3.viewId;
                final int flags2 = CoroutineHelpers.flags(false, true, false, false, false, false);
                flagSet4.viewFlags.apply(id2, flags2);
                flagSet3.flagSet = flagSet4;
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public FlagApplier(final int kind) {
        super(1);
        this.kind = kind;
    }
}
