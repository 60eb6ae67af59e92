/*
 * Deferred action for a SkinnedAlertCardView: variant 0 runs the view's static initialize, and
 * variant 1 applies the theme held in GlobalComponents. If no theme is set yet, variant 1 first
 * installs a DefaultTheme there. Both variants return Kotlin's Unit.
 */
package unnamed;

import core.ui.skin.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.skin.ui.theme.Theme;
import app.ui.skinned.SkinnedAlertCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CertStoreInitAction extends Lambda implements Function0 {
    public final int variant;

    /**
     * The view this action works on; both variants cast it to SkinnedAlertCardView, so any other
     * object fails with a ClassCastException.
     */
    public final Object target;

    public CertStoreInitAction(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            SkinnedAlertCardView.initialize((SkinnedAlertCardView) this.target);
            return unit;
        }
        // Variants other than 0 and 1 reach throw null, which throws a NullPointerException.
        if (i != 1) {
            throw null;
        }
        SkinnedAlertCardView skinnedAlertCardView = (SkinnedAlertCardView) this.target;
        // The shared theme is created lazily on first use.
        if (GlobalComponents.theme == null) {
            GlobalComponents.theme = new DefaultTheme();
        }
        Theme theme = GlobalComponents.theme;
        // checkNotNull throws if the static field reads null at this point.
        Intrinsics.checkNotNull(theme);
        skinnedAlertCardView.applyTheme(theme);
        return unit;
    }
}
