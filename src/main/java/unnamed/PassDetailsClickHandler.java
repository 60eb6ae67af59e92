/*
 * One-argument click callbacks bound to a PassDetailsFragment.ButtonItemAdapter, each receiving
 * the clicked View. Variant 0 launches SetPreselectedCoroutine with the certificate data from the
 * outer fragment's arguments. Variant 1 forwards to the adapter's onItemClicked, and variant 2
 * launches DeleteCertificateClickedCoroutine. Variants 0 and 2 reach the view model through the
 * adapter's outer fragment.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import app.flows.passv2.details.DeleteCertificateClickedCoroutine;
import app.flows.passv2.details.SetPreselectedCoroutine;
import app.flows.passv2.overview.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import sk.it.app.entities.cert_storage.DbCertificateData;
import sk.it.app.flows.pass_v2.details.PassDetailsFragment;
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel;

public final class PassDetailsClickHandler extends Lambda implements Function1 {
    public final int variant;

    /**
     * The ButtonItemAdapter whose outer fragment supplies the view model and the arguments.
     */
    public final Object target;

    public final Object argument;

    public PassDetailsClickHandler(int i, Object obj, Object obj2) {
        super(1);
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The parameter must be a non-null View; null fails checkNotNullParameter before any variant
     * does work. Variants outside 0 to 2 throw a NullPointerException through throw null.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            PassDetailsFragment passDetailsFragment = ((PassDetailsFragment.ButtonItemAdapter) this.target).getOuter();
            KProperty[] kPropertyArr = PassDetailsFragment.bindingProperties;
            PassDetailsViewModel viewModel = passDetailsFragment.getViewModel();
            // getOuter is called a second time to read the arguments, and both results feed the
            // same launch.
            DbCertificateData dbCertificateData = ((PassDetailsFragment.ButtonItemAdapter) this.target).getOuter().getArgs().dbCertificateData;
            Objects.requireNonNull(viewModel);
            // Missing certificate data throws here, so nothing is launched.
            Intrinsics.checkNotNullParameter(dbCertificateData, "dbCertificateData");
            ExtensionsKt.launch(viewModel, new SetPreselectedCoroutine(viewModel, dbCertificateData, null));
            return unit;
        }
        // Variant 1 delegates entirely to the adapter and touches neither the view model nor the
        // arguments.
        if (i == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ((PassDetailsFragment.ButtonItemAdapter) this.target).onItemClicked();
            return unit;
        }
        if (i != 2) {
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Variant 2 passes no certificate data; its coroutine receives only the view model.
        PassDetailsFragment passDetailsFragment2 = ((PassDetailsFragment.ButtonItemAdapter) this.target).getOuter();
        KProperty[] kPropertyArr2 = PassDetailsFragment.bindingProperties;
        PassDetailsViewModel viewModel2 = passDetailsFragment2.getViewModel();
        Objects.requireNonNull(viewModel2);
        ExtensionsKt.launch(viewModel2, new DeleteCertificateClickedCoroutine(viewModel2, null));
        return unit;
    }
}
