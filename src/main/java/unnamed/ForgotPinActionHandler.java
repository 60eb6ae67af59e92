/*
 * Zero-argument callbacks for a ForgotPinFragment. Variant 0 tells the fragment's view model that
 * the dialog closed. Variant 1 deactivates through the view model, dismisses any open bottom
 * sheet, and then navigates with ForgotPinToStartAction using a top-level transition.
 */
package unnamed;

import java.util.Objects;

import core.app.common.navigation.transition.TransitionType;
import app.flows.passv2.overview.ExtensionsKt;
import app.flows.pin.forgot.ForgotPinToStartAction;
import app.ui.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import sk.it.app.flows.pin.forgot_pin.ForgotPinFragment;
import sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel;

public final class ForgotPinActionHandler extends Lambda implements Function0 {
    public final int variant;

    public final Object target;

    public ForgotPinActionHandler(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            ForgotPinFragment forgotPinFragment = (ForgotPinFragment) this.target;
            KProperty[] kPropertyArr = ForgotPinFragment.bindingProperties;
            ForgotPinViewModel viewModel = forgotPinFragment.getViewModel();
            // requireNonNull throws a NullPointerException if the fragment returns no view model,
            // before any call is made on it.
            Objects.requireNonNull(viewModel);
            viewModel.onDialogClosed();
            return unit;
        }
        // Variants other than 0 and 1 reach throw null and a NullPointerException.
        if (i != 1) {
            throw null;
        }
        ForgotPinFragment forgotPinFragment2 = (ForgotPinFragment) this.target;
        KProperty[] kPropertyArr2 = ForgotPinFragment.bindingProperties;
        ForgotPinViewModel viewModel2 = forgotPinFragment2.getViewModel();
        Objects.requireNonNull(viewModel2);
        viewModel2.onDeactivate();
        // The sheet may be absent, so dismiss runs only when getBottomSheet returns one; the
        // navigation below runs either way.
        BottomSheetDialog bottomSheet = ((ForgotPinFragment) this.target).getBottomSheet();
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        ((ForgotPinFragment) this.target).navigate(new ForgotPinToStartAction(false), TransitionType.TopLevelTransition, null, false);
        return unit;
    }
}
