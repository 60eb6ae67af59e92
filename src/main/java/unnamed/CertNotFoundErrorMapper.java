/*
 * Maps a thrown error to a BiometricErrorInfo built from the ErrorVerifyCertNotFound title and
 * description string resources. Four shared instances each carry a variant number and invoke
 * branches on it. Every variant from 0 to 3 builds the same kind of result from the same
 * resources.
 */
package unnamed;

import app.error.BiometricErrorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.it.utils.StringResource;

public final class CertNotFoundErrorMapper extends Lambda implements Function1 {
    /**
     * The four shared instances differ only in variant, so callers can reuse them instead of
     * allocating new mappers.
     */
    public static final CertNotFoundErrorMapper FIRST = new CertNotFoundErrorMapper(0);
    public static final CertNotFoundErrorMapper SECOND = new CertNotFoundErrorMapper(1);
    public static final CertNotFoundErrorMapper THIRD = new CertNotFoundErrorMapper(2);
    public static final CertNotFoundErrorMapper FOURTH = new CertNotFoundErrorMapper(3);

    public final int variant;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
     */
    public CertNotFoundErrorMapper(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * The argument must be a non-null Throwable: any other type fails the cast, and null makes
     * checkNotNullParameter throw. Any variant outside 0 to 3 reaches throw null, which throws a
     * NullPointerException in Java.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            // A new BiometricErrorInfo is built on each call, and its third constructor argument
            // is left null.
            return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundTitle), new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundDescription), null, 4);
        }
        if (i == 1) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundTitle), new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundDescription), null, 4);
        }
        if (i == 2) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundTitle), new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundDescription), null, 4);
        }
        if (i != 3) {
            throw null;
        }
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundTitle), new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorVerifyCertNotFoundDescription), null, 4);
    }
}
