/*
 * Acts on an ErrorTextField chosen by index: 1 resets its state to NORMAL, and 0 only reads the
 * current state and leaves the field unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.skinned.ErrorTextField;

public final class ResetStateAction extends Lambda implements Function0 {
    public final int index;
    /**
     * Must be an ErrorTextField for both indexes.
     */
    public final Object target;

    public ResetStateAction(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ErrorTextField.State state = ((ErrorTextField) this.target).state;
                return unit;
            case 1:
                ((ErrorTextField) this.target).setState(ErrorTextField.State.NORMAL);
                return unit;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
