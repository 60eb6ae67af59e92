package unnamed;

import app.theme.DefaultTheme;
import app.GlobalComponents;
import app.ui.skinned.EnabledChangeListener;
import app.ui.skinned.SkinnableButton;
import app.skin.ui.components.touch.ButtonPressListener;
import app.theme.Theme;
import app.theme2.ButtonsTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 1 wires theme-driven press, release and enabled handling onto a SkinnableButtonIDSK, and
 * kind 0 calls initialize on it. Other kinds throw NullPointerException.
 */
public final class ThemeBinder extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                final SkinnableButton skinnableButton = (SkinnableButton)this.target;
                // Creates the default theme on first use, so a theme always exists for themeFor
                // below.
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                final SkinnableButton skinnableButton2 = skinnableButton;
                final ButtonsTheme themeFor = skinnableButton2.themeFor(appTheme);
                // Without a buttons theme no callbacks are attached, but the enabled state below
                // is still refreshed.
                if (themeFor != null) {
                    final ToggleCallback pressedCallback = new ToggleCallback(0, themeFor, skinnableButton2);
                    final ToggleCallback releasedCallback = new ToggleCallback(1, themeFor, skinnableButton2);
                    final EnabledChangeListener isEnabledCallback = new EnabledChangeListener(skinnableButton2);
                    Intrinsics.checkNotNullParameter(pressedCallback, "pressedCallback");
                    Intrinsics.checkNotNullParameter(releasedCallback, "releasedCallback");
                    Intrinsics.checkNotNullParameter(isEnabledCallback, "isEnabledCallback");
                    // The enabled listener replaces any previous one, while the press listener is
                    // added alongside those already registered.
                    skinnableButton2.enabledListener = isEnabledCallback;
                    final ButtonPressListener listener = new ButtonPressListener(skinnableButton2, pressedCallback, releasedCallback);
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    skinnableButton2.listeners.add(listener);
                }
                // Runs whether or not a theme was found, syncing the themed look with the view's
                // current enabled value.
                skinnableButton2.refreshEnabled(skinnableButton2.isEnabled());
                return Unit.INSTANCE;
            }
            case 0: {
                SkinnableButton.Companion.initialize((SkinnableButton)this.target);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public ThemeBinder(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
