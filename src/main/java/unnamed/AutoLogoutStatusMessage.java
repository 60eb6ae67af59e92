/*
 * Supplies one of two fixed auto-logout log messages, chosen by index: 0 for an inactive user who
 * is sent to the auth screen, and 1 for an active user.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoLogoutStatusMessage extends Lambda implements Function0 {
    public final int index;

    public AutoLogoutStatusMessage(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "User inactive, showing auth screen";
            case 1:
                return "User active, not using autologout";
            // Any other index throws a NullPointerException.
            default:
                throw null;
        }
    }
}
