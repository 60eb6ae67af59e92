/*
 * Click listener that forwards each click to handleClick on the target of a PopupSetup owner.
 */
package unnamed;

import android.view.View;

import app.ui.skinned.PopupSetup;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDelegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kinds 0 and 1 act the same way; any other kind throws a NullPointerException.
        if (kind != 0) {
            if (kind == 1) {
                ((PopupSetup) this.owner).getTarget().handleClick();
                return;
            }
            throw null;
        }
        ((PopupSetup) this.owner).getTarget().handleClick();
    }
}
