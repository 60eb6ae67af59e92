/*
 * Zero-argument callbacks for a PassDetailsFragment that start coroutines on its view model.
 * Variant 0 launches DialogClosedCoroutine. Variant 1 dismisses the buttons bottom sheet if one
 * exists, then launches DeleteCertificateCoroutine for the certificate data in the fragment's
 * arguments. Both variants hand the coroutine object to ExtensionsKt.launch together with the view
 * model.
 */
package unnamed;

import java.util.Objects;

import app.flows.passv2.details.DeleteCertificateCoroutine;
import core.app.feature.flows.passv2.details.DialogClosedCoroutine;
import app.flows.passv2.overview.ExtensionsKt;
import app.ui.bottomsheet.BottomSheetDialog;
import app.ui.bottomsheet.ButtonsBottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import sk.it.app.entities.cert_storage.DbCertificateData;
import sk.it.app.flows.pass_v2.details.PassDetailsFragment;
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel;

public final class PassDetailsActionHandler extends Lambda implements Function0 {
    public final int variant;

    /**
     * The fragment both variants act on; it must be a PassDetailsFragment.
     */
    public final Object target;

    public PassDetailsActionHandler(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            PassDetailsFragment passDetailsFragment = (PassDetailsFragment) this.target;
            KProperty[] kPropertyArr = PassDetailsFragment.bindingProperties;
            PassDetailsViewModel viewModel = passDetailsFragment.getViewModel();
            // Throws a NullPointerException when the fragment has no view model, before the
            // coroutine is built.
            Objects.requireNonNull(viewModel);
            ExtensionsKt.launch(viewModel, new DialogClosedCoroutine(viewModel, null));
            return unit;
        }
        // Variants other than 0 and 1 throw a NullPointerException through throw null.
        if (i != 1) {
            throw null;
        }
        // buttonsBottomSheet.getValue may yield null, in which case nothing is dismissed and the
        // deletion still proceeds.
        BottomSheetDialog bottomSheetDialog = (ButtonsBottomSheetDialog) ((PassDetailsFragment) this.target).buttonsBottomSheet.getValue();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        PassDetailsViewModel viewModel2 = ((PassDetailsFragment) this.target).getViewModel();
        // The certificate is taken from the fragment's navigation arguments at the time invoke
        // runs, not when the handler was built.
        DbCertificateData dbCertificateData = ((PassDetailsFragment) this.target).getArgs().dbCertificateData;
        Objects.requireNonNull(viewModel2);
        // checkNotNullParameter throws if the arguments hold no certificate data, so no delete
        // coroutine is launched in that case.
        Intrinsics.checkNotNullParameter(dbCertificateData, "dbCertificateData");
        ExtensionsKt.launch(viewModel2, new DeleteCertificateCoroutine(viewModel2, dbCertificateData, null));
        return unit;
    }
}
