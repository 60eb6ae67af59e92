/*
 * Maps any throwable to DefaultErrors.generic(), whatever its type or message. The four shared
 * instances differ only in index and behave the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import platform.arch.app.module.error.DefaultErrors;

public final class ThrowableToDefault extends Lambda implements Function1 {
    public static final ThrowableToDefault INSTANCE_0 = new ThrowableToDefault(0);
    public static final ThrowableToDefault INSTANCE_1 = new ThrowableToDefault(1);
    public static final ThrowableToDefault INSTANCE_2 = new ThrowableToDefault(2);
    public static final ThrowableToDefault INSTANCE_3 = new ThrowableToDefault(3);
    /**
     * Values 0 to 3 give the same result; any other value throws a NullPointerException.
     */
    public final int index;

    public ThrowableToDefault(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (this.index) {
            case 0:
                // Throws if the throwable is null; otherwise the throwable is not read.
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return DefaultErrors.generic();
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return DefaultErrors.generic();
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return DefaultErrors.generic();
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return DefaultErrors.generic();
            default:
                throw null;
        }
    }
}
