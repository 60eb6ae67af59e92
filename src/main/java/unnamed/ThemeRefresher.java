/*
 * Runs theme work on a PopupView held as target. Kind 1 applies the global theme, creating a
 * DefaultTheme first when none is set, and kind 0 calls PopupView.refresh on the view.
 */
package unnamed;

import app.skin.ui.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.ui.skinned.PopupView;
import app.skin.ui.theme.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Theme refresh calls for a PopupView
public final class ThemeRefresher extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                final PopupView popupView = (PopupView)this.target;
                // The default theme is stored in the shared static field, so every later caller
                // uses the same instance until something replaces it.
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                popupView.applyTheme(appTheme);
                return Unit.INSTANCE;
            }
            case 0: {
                PopupView.refresh((PopupView)this.target);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

    public ThemeRefresher(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
