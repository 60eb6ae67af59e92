/*
 * Runs one of two skin actions on a ToolbarHelper, chosen by index. Index 0 invalidates the
 * helper's skin, and index 1 applies the shared Theme from SkinProvider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import platform.ui.skin.DefaultSkin;
import platform.ui.skin.SkinProvider;
import platform.ui.skin.theme.Theme;
import app.ui.skinned.ToolbarHelper;

public final class AttachSessionAction extends Lambda implements Function0 {
    public final int index;
    /**
     * Cast to ToolbarHelper in both cases.
     */
    public final Object target;

    public AttachSessionAction(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ToolbarHelper.invalidateSkin((ToolbarHelper) this.target);
                return unit;
            case 1:
                ToolbarHelper toolbarHelper = (ToolbarHelper) this.target;
                // Lazily creates the shared skin on first use.
                if (SkinProvider.current == null) {
                    SkinProvider.current = new DefaultSkin();
                }
                Theme theme = SkinProvider.current;
                // Cannot fail here, because current was set just above whenever it was null.
                Intrinsics.checkNotNull(theme);
                toolbarHelper.applySkin(theme);
                return unit;
            // Any index other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
