/*
 * Sets up a SkinnableButtonIDSK held as target. Kind 0 calls the button's static initialize. Kind
 * 1 looks up the button's theme under the global theme, wires press, release and enabled-state
 * listeners from it, and then refreshes the enabled look. The press and release callbacks hold
 * both the ButtonsTheme and the button, so they can restyle the button when its press state
 * changes.
 */
package unnamed;

import app.skin.ui.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.ui.skinned.EnabledChangeListener;
import app.skin.ui.components.skinned.SkinnableButtonIDSK;
import app.skin.ui.components.touch.ButtonPressListener;
import app.skin.ui.theme.Theme;
import app.theme2.ButtonsTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeBinder extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                final SkinnableButtonIDSK skinnableButtonIDSK = (SkinnableButtonIDSK)this.target;
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                final SkinnableButtonIDSK skinnableButtonIDSK2 = skinnableButtonIDSK;
                final ButtonsTheme themeFor = skinnableButtonIDSK2.themeFor(appTheme);
                // With no theme for this button no listeners are added, but the enabled state
                // below is still refreshed.
                if (themeFor != null) {
                    // ToggleCallback kind 0 calls setPressed and kind 1 calls setReleased, and
                    // each acts only when given true.
                    final ToggleCallback pressedCallback = new ToggleCallback(0, themeFor, skinnableButtonIDSK2);
                    final ToggleCallback releasedCallback = new ToggleCallback(1, themeFor, skinnableButtonIDSK2);
                    final EnabledChangeListener isEnabledCallback = new EnabledChangeListener(skinnableButtonIDSK2);
                    Intrinsics.checkNotNullParameter(pressedCallback, "pressedCallback");
                    Intrinsics.checkNotNullParameter(releasedCallback, "releasedCallback");
                    Intrinsics.checkNotNullParameter(isEnabledCallback, "isEnabledCallback");
                    // The enabled listener replaces any earlier one, but the press listener is
                    // added to a list, so running kind 1 twice leaves two press listeners.
                    skinnableButtonIDSK2.enabledListener = isEnabledCallback;
                    final ButtonPressListener listener = new ButtonPressListener(skinnableButtonIDSK2, pressedCallback, releasedCallback);
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    skinnableButtonIDSK2.listeners.add(listener);
                }
                // This pushes the current enabled state through once, so the button shows the
                // right look without waiting for a change.
                skinnableButtonIDSK2.refreshEnabled(skinnableButtonIDSK2.isEnabled());
                return Unit.INSTANCE;
            }
            case 0: {
                SkinnableButtonIDSK.initialize((SkinnableButtonIDSK)this.target);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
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
