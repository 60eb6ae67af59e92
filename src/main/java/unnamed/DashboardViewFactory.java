/*
 * Creates a row adapter for the dashboard list, chosen by index: 0 returns a QrRowAdapter and 1
 * returns a DataRowAdapter. Each is an inner-class instance bound to the dashboard fragment and
 * built with that fragment's layout inflater.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sk.it.app.flows.dashboard.DashboardFragment;
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter;

public final class DashboardViewFactory extends Lambda<ViewBindingDelegateAdapter<?, ?>> implements Function0<ViewBindingDelegateAdapter<?, ?>> {
    public final int index;
    /**
     * Must be a DashboardFragment.DocumentAdapter; its dashboardFragment supplies both the
     * inflater and the outer instance of the new adapter.
     */
    public final Object holder;
    public final Object extra;

    public DashboardViewFactory(int index, Object holder, Object extra) {
        super(0);
        this.index = index;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final ViewBindingDelegateAdapter<?, ?> invoke() {
        switch (this.index) {
            case 0:
                DashboardFragment fragment = ((DashboardFragment.DocumentAdapter) this.holder).dashboardFragment;
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Throws if the fragment returns a null inflater, before any adapter is created.
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                return fragment.new QrRowAdapter(inflater);
            case 1:
                DashboardFragment fragment2 = ((DashboardFragment.DocumentAdapter) this.holder).dashboardFragment;
                LayoutInflater inflater2 = fragment2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater2, "layoutInflater");
                return fragment2.new DataRowAdapter(inflater2);
            // Any other index throws a NullPointerException.
            default:
                throw null;
        }
    }
}
