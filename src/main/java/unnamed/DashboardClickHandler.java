/*
 * Handles a click on a dashboard certificate card by navigating the dashboard fragment to another
 * screen and passing the card's certificate data as the argument. The index picks the screen: 0, 1
 * and 5 open the overview, and 2, 3 and 4 open the detail screen. The clicked view is only checked
 * for null; nothing else reads it.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dashboard.directions.DashboardDirections;

import sk.it.app.flows.dashboard.DashboardFragment;
import sk.it.app.flows.dashboard.DashboardViewModel;
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment;

public final class DashboardClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Chooses the destination; any value outside 0 to 5 throws a NullPointerException.
     */
    public final int index;
    /**
     * Must be a DashboardFragment.DocumentAdapter; its dashboardFragment field is the fragment
     * that navigates.
     */
    public final Object fragment;
    /**
     * Must be a DashboardViewModel.CardItem.CertificateItem; its data becomes the navigation
     * argument.
     */
    public final Object model;

    public DashboardClickHandler(int index, Object fragment, Object model) {
        super(1);
        this.index = index;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Unit invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Kotlin parameter check that throws if the clicked view is null.
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Overview destination, built from the card's data through DashboardDirections.
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToOverview(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) view, "it");
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToOverview(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Same call as in the overview cases, but with the detail action.
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToDetail(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) view, "it");
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToDetail(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) view, "it");
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToDetail(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) view, "it");
                ArchBusinessBaseFragment.navigate(((DashboardFragment.DocumentAdapter) this.fragment).dashboardFragment,
                        DashboardDirections.actionDashboardToOverview(((DashboardViewModel.CardItem.CertificateItem) this.model).data), null, null, false, 14, null);
                return unit;
            default:
                throw null;
        }
    }
}
