/*
 * Applies switch styling to a SkinnedSwitchView held as target. Kind 0 sets fixed thumb and track
 * drawables from resources. Kind 1 reads the switch style for the global theme and turns its
 * active and inactive colours into tint lists. If no global theme is set, a DefaultTheme is
 * created first, so kind 1 also works before any theme is installed.
 */
package unnamed;

import app.skin.ui.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.skin.ui.RecyclerUtils;
import app.ui.skinned.SkinnedSwitchView;
import app.skin.ui.theme.ColorValue;
import app.skin.ui.theme.Theme;
import app.theme2.SwitchStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sk.it.greenpass.R;
import sk.elnenex.arch_android_ui_xml.components.skinned.SwitchV0;
import androidx.appcompat.content.res.AppCompatResources;

// Switch tint application
public final class SwitchTintApplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            case 1: {
                final SkinnedSwitchView skinnedSwitchView = (SkinnedSwitchView)this.target;
                // The default theme is stored in shared static state, so every later caller gets
                // this same instance.
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                final SkinnedSwitchView skinnedSwitchView2 = skinnedSwitchView;
                // A null style means the theme gives this switch nothing, and no tint is changed.
                final SwitchStyle switchStyle = (SwitchStyle)((SwitchV0)skinnedSwitchView2).themeFor(appTheme);
                if (switchStyle != null) {
                    final ColorValue thumbActive = switchStyle.thumbActive;
                    final Number objectOrNull = (thumbActive != null) ? thumbActive.color : null;
                    final ColorValue thumbInactive = switchStyle.thumbInactive;
                    final Number objectOrNull2 = (thumbInactive != null) ? thumbInactive.color : null;
                    // The thumb tint is set only when both the active and inactive colours are
                    // present; if either is missing, the thumb keeps its current tint.
                    if (objectOrNull != null) {
                        final Number n = objectOrNull2;
                        if (n != null) {
                            skinnedSwitchView2.setThumbTintList(RecyclerUtils.createColorStateList(objectOrNull.intValue(), n.intValue()));
                        }
                    }
                    // Track colours are checked on their own in the same way, so a style can tint
                    // the track and leave the thumb alone.
                    final ColorValue trackActive = switchStyle.trackActive;
                    final Number objectOrNull3 = (trackActive != null) ? trackActive.color : null;
                    final ColorValue trackInactive = switchStyle.trackInactive;
                    final Number objectOrNull4 = (trackInactive != null) ? trackInactive.color : null;
                    if (objectOrNull3 != null && objectOrNull4 != null) {
                        skinnedSwitchView2.setTrackTintList(RecyclerUtils.createColorStateList(objectOrNull3.intValue(), objectOrNull4.intValue()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final SkinnedSwitchView skinnedSwitchView3 = (SkinnedSwitchView)this.target;
                // AppCompatResources loads each drawable through the switch's own context, and the
                // thumb is set before the track.
                skinnedSwitchView3.setThumbDrawable(AppCompatResources.getDrawable(skinnedSwitchView3.getContext(), R.drawable.skit_ic_switch_thumb));
                final SkinnedSwitchView skinnedSwitchView4 = (SkinnedSwitchView)this.target;
                skinnedSwitchView4.setTrackDrawable(AppCompatResources.getDrawable(skinnedSwitchView4.getContext(), R.drawable.skit_ic_switch_track));
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchTintApplier(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
