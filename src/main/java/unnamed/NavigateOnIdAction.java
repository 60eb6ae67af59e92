/*
 * Runs a debug navigation on the current activity's navigation host. It looks up the current
 * BaseActivity through the helper's activity manager and continues only if that activity has a nav
 * host id. It then requires the helper's Beagle to be non-null, looks the activity up again, and
 * navigates with an empty Bundle and no options.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sk.it.cert_core.base.BaseActivity;
import app.debug.helper.BaseAppHelper;
import androidx.navigation.Navigation;

/**
 * Debug navigation. Index 0 opens the QR debug destination and index 1 the server import
 * destination. The receiver is the BaseAppHelper whose appActivityManager gives the current activity.
 */
public final class NavigateOnIdAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the destination; any value other than 0 or 1 throws a NullPointerException.
     */
    public final int index;
    /**
     * Supplies both the activity manager and the Beagle instance.
     */
    public final BaseAppHelper receiver;

    public NavigateOnIdAction(int index, BaseAppHelper receiver) {
        super(0);
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                BaseActivity activity = (BaseActivity) this.receiver.getAppActivityManager().getCurrentActivity();
                // With no current activity, or no nav host id, the action returns Unit and nothing
                // else happens.
                if (activity != null) {
                    Number navHostId = activity.getNavHostId();
                    if (navHostId != null) {
                        navHostId.intValue();
                        // Throws a NullPointerException when the helper has no Beagle, before any
                        // navigation starts.
                        Objects.requireNonNull(this.receiver.getBeagle());
                        // The activity is fetched a second time, and the nav host id of this
                        // second lookup is the one used to find the NavController.
                        BaseActivity current = (BaseActivity) this.receiver.getAppActivityManager().getCurrentActivity();
                        if (current != null) {
                            Number currentNavHostId = current.getNavHostId();
                            if (currentNavHostId != null) {
                                // Navigation.findNavController throws IllegalStateException if the
                                // view with this id has no NavController.
                                Navigation.findNavController(current, currentNavHostId.intValue())
                                        .navigate(sk.it.greenpass.R.id.action_global_qrDebugFragment, new Bundle(), null, null);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Same sequence as index 0, with the server import action as the only difference.
                BaseActivity activity2 = (BaseActivity) this.receiver.getAppActivityManager().getCurrentActivity();
                if (activity2 != null) {
                    Number navHostId2 = activity2.getNavHostId();
                    if (navHostId2 != null) {
                        navHostId2.intValue();
                        Objects.requireNonNull(this.receiver.getBeagle());
                        BaseActivity current2 = (BaseActivity) this.receiver.getAppActivityManager().getCurrentActivity();
                        if (current2 != null) {
                            Number currentNavHostId2 = current2.getNavHostId();
                            if (currentNavHostId2 != null) {
                                Navigation.findNavController(current2, currentNavHostId2.intValue())
                                        .navigate(sk.it.greenpass.R.id.action_global_server_import, new Bundle(), null, null);
                            }
                        }
                    }
                }
                return unit;
            default:
                throw null;
        }
    }
}
