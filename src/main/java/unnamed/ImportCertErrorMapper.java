/*
 * Maps a failure during certificate import to a BiometricErrorInfo whose title and message are
 * string resources. Four shared instances cover indexes 0 to 3. The throwable is only checked for
 * null, so its type and contents never change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.BiometricErrorInfo;

import sk.it.utils.StringResource;

public final class ImportCertErrorMapper extends Lambda implements Function1 {
    /**
     * Index 0 uses the not-found title with the not-found message.
     */
    public static final ImportCertErrorMapper INSTANCE_0 = new ImportCertErrorMapper(0);
    /**
     * Index 1 uses the unauthorized title with the unauthorized message.
     */
    public static final ImportCertErrorMapper INSTANCE_1 = new ImportCertErrorMapper(1);
    /**
     * Index 2 combines the not-found title with the unauthorized message.
     */
    public static final ImportCertErrorMapper INSTANCE_2 = new ImportCertErrorMapper(2);
    /**
     * Index 3 produces the same title and message as index 1.
     */
    public static final ImportCertErrorMapper INSTANCE_3 = new ImportCertErrorMapper(3);
    public final int index;

    public ImportCertErrorMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (this.index) {
            case 0:
                // Throws if the throwable passed in is null.
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertNotFoundTitle),
                        new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertNotFoundMessage), null, 4);
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertUnauthorizedTitle),
                        new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertUnauthorizedMessage), null, 4);
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertNotFoundTitle),
                        new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertUnauthorizedMessage), null, 4);
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                return new BiometricErrorInfo(new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertUnauthorizedTitle),
                        new StringResource.StringIdResource(sk.it.greenpass.R.string.ErrorImportCertUnauthorizedMessage), null, 4);
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
