/*
 * Runs one theme step on a LoadingView held as target. Kind 1 applies the global theme, creating a
 * DefaultTheme first if none is set. Kind 0 passes the view to LoadingView.bindingOf and ignores
 * any result.
 */
package unnamed;

import app.skin.ui.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.ui.skinned.LoadingView;
import app.skin.ui.theme.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeApplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                final LoadingView loadingView = (LoadingView)this.target;
                // The default theme goes into the shared static field, so later calls from any
                // view reuse this instance.
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                loadingView.applyTheme(appTheme);
                return Unit.INSTANCE;
            }
            case 0: {
                LoadingView.bindingOf((LoadingView)this.target);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

    public ThemeApplier(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
