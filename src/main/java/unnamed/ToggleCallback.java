/*
 * Restyles a SkinnableButtonIDSK with a ButtonsTheme when the boolean argument is true: kind 0
 * calls setPressed and kind 1 calls setReleased. A false argument does nothing. Note that target
 * holds the theme and owner holds the button.
 */
package unnamed;

import app.skin.ui.components.skinned.SkinnableButtonIDSK;
import app.theme2.ButtonsTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback to handle button press/release toggling
public final class ToggleCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object owner;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            case 0: {
                // Unboxing a null argument throws a NullPointerException.
                final boolean value = ((Boolean)val1);
                if (value) {
                    SkinnableButtonIDSK.setPressed((SkinnableButtonIDSK)this.owner, (ButtonsTheme)this.target);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final boolean itValue = ((Boolean)val1);
                // With true, setReleased gets the button and theme in the same order as setPressed
                // above.
                if (itValue) {
                    SkinnableButtonIDSK.setReleased((SkinnableButtonIDSK)this.owner, (ButtonsTheme)this.target);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

    public ToggleCallback(final int kind, final Object target, final Object owner) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
}
