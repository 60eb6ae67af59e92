package unnamed;

import android.os.Bundle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import platform.arch.android.activity.BaseActivity;
import app.debug.helper.BaseAppHelper;
import platform.arch.feature.debug.DebugHelper;

/**
 * Debug navigation. Index 0 opens the QR debug destination and index 1 the server import
 * destination. The receiver must be a BaseAppHelper that is also a DebugHelper, or the casts fail.
 */
public final class NavigateOnIdAction extends Lambda implements Function0 {
    public final int index;
    public final Object receiver;

    public NavigateOnIdAction(int index, Object receiver) {
        super(0);
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                BaseActivity activity = ((BaseAppHelper) this.receiver).appActivityManager.getCurrentActivity();
                // Nothing happens unless appActivityManager has a current activity that exposes a
                // nav host id.
                if (activity != null) {
                    Number navHostId = activity.getNavHostId();
                    if (navHostId != null) {
                        navHostId.intValue();
                        // Throws NullPointerException when beagle is null, before any navigation
                        // starts.
                        Objects.requireNonNull(((BaseAppHelper) this.receiver).beagle);
                        // The activity is looked up again through activityTracker, and that
                        // activity's own nav host id drives the navigation, not the one checked
                        // above.
                        BaseActivity current = ((DebugHelper) (BaseAppHelper) this.receiver).activityTracker.getCurrentActivity();
                        if (current != null) {
                            Number currentNavHostId = current.getNavHostId();
                            if (currentNavHostId != null) {
                                y0.k.b.f.u(current, currentNavHostId.intValue())
                                        .d(sk.it.greenpass.R.id.action_global_qrDebugFragment, new Bundle(), null, null);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Same checks as index 0. Only the destination id differs.
                BaseActivity activity2 = ((BaseAppHelper) this.receiver).appActivityManager.getCurrentActivity();
                if (activity2 != null) {
                    Number navHostId2 = activity2.getNavHostId();
                    if (navHostId2 != null) {
                        navHostId2.intValue();
                        Objects.requireNonNull(((BaseAppHelper) this.receiver).beagle);
                        BaseActivity current2 = ((DebugHelper) (BaseAppHelper) this.receiver).activityTracker.getCurrentActivity();
                        if (current2 != null) {
                            Number currentNavHostId2 = current2.getNavHostId();
                            if (currentNavHostId2 != null) {
                                y0.k.b.f.u(current2, currentNavHostId2.intValue())
                                        .d(sk.it.greenpass.R.id.action_global_server_import, new Bundle(), null, null);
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
