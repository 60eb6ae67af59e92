/*
 * Handles a click on the security info screen by asking its view model to go to the next step. The
 * fragment is held as Object and cast on each click. The view model comes from the fragment's lazy
 * holder, and the destination comes from the fragment's navigation arguments. Kinds 0 and 1 do the
 * same work: each launches a GoNextSuspendLambda through the view model's launch extension and
 * then returns Unit.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import sk.it.app.flows.security_info_fragment.SecurityInfoFragment;
import sk.it.app.flows.security_info_fragment.SecurityInfoFragmentNavigation;
import sk.it.app.flows.security_info_fragment.SecurityInfoViewModel;

import app.flows.passv2.overview.ExtensionsKt;
import app.flows.securityinfo.GoNextSuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// SecurityInfoFragment click handler, navigates next
public final class SecurityInfoClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            case 1: {
                final View view = (View)val1;
                Intrinsics.checkNotNullParameter(view, "it");
                // Lazy.getValue creates the view model on first access and returns the same
                // instance on later clicks.
                final SecurityInfoViewModel viewModel = (SecurityInfoViewModel)((SecurityInfoFragment)this.fragment).viewModelLazy.getValue();
                final SecurityInfoFragmentNavigation navigationNext = ((SecurityInfoFragment)this.fragment).getArgs().getSecurityInfoFragmentData().getNavigationNext();
                Objects.requireNonNull(viewModel);
                // A null navigation target throws here, before anything is launched.
                Intrinsics.checkNotNullParameter(navigationNext, "navigationNext");
                ExtensionsKt.launch(viewModel, new GoNextSuspendLambda(viewModel, navigationNext, null));
                return Unit.INSTANCE;
            }
            case 0: {
                final View view2 = (View)val1;
                Intrinsics.checkNotNullParameter(view2, "it");
                final SecurityInfoViewModel viewModel2 = (SecurityInfoViewModel)((SecurityInfoFragment)this.fragment).viewModelLazy.getValue();
                final SecurityInfoFragmentNavigation navigationNext2 = ((SecurityInfoFragment)this.fragment).getArgs().getSecurityInfoFragmentData().getNavigationNext();
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(navigationNext2, "navigationNext");
                // Same steps as kind 1, so the two kinds cannot be told apart by what they do.
                ExtensionsKt.launch(viewModel2, new GoNextSuspendLambda(viewModel2, navigationNext2, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * fragment must be a SecurityInfoFragment, because invoke casts it with no check.
     */
    public SecurityInfoClickHandler(final int kind, final Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
}
