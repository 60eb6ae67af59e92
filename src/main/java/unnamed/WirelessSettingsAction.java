/*
 * Zero-argument action whose kind decides what target is. For kind 1 it is an ActivityHost used to
 * open the system wireless settings screen. For kind 0 it is a function that is run through
 * runSafely.
 */
package unnamed;

import android.content.Intent;

import app.core.base.host.ActivityHost;
import app.core.base.util.ActivityHelpers;
import app.flows.passv2.overview.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens the wireless settings or runs the given action safely
public final class WirelessSettingsAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                // target must be an ActivityHost here, and a Function0 for kind 0, because each is
                // cast with no check.
                ActivityHelpers.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"), (ActivityHost)this.target);
                return Unit.INSTANCE;
            }
            case 0: {
                ExtensionsKt.runSafely((Function0)this.target);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

    public WirelessSettingsAction(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
