/*
 * Applies the global theme to one of five skinnable view types held as target, with kind picking
 * the type: 0 text view, 1 layout, 2 tintable image, 3 recycler view, 4 base skinnable view. Each
 * case first puts a DefaultTheme into GlobalComponents if none is set, then asks the view for its
 * own style under that theme. Background colours and gradients go through
 * RecyclerUtils.applyBackgroundTint; the recycler case uses applyRecyclerTheme instead and also
 * sets its item animator. target's real type must match kind, because it is cast with no check.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import app.skin.ui.DefaultTheme;
import app.skin.ui.GlobalComponents;
import app.skin.ui.RecyclerUtils;
import app.ui.skinned.BaseSkinnableView;
import app.ui.skinned.SkinnedLayout;
import app.ui.skinned.SkinnableRecyclerView;
import design.kit.ui.components.base.SkinnedTextView;
import app.ui.skinned.TintableImageView;
import app.skin.ui.theme.AnimatorValue;
import app.skin.ui.theme.ColorValue;
import app.skin.ui.theme.Theme;
import app.skin.ui.theme.styles.RecyclerTheme;
import app.theme2.TextTheme;
import app.theme2.ViewTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies the current theme to several skinnable view types
public final class ThemedViewApplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // Kinds outside 0..4 throw a NullPointerException.
                throw null;
            }
            case 3: {
                final SkinnableRecyclerView skinnableRecyclerView = (SkinnableRecyclerView)this.target;
                // This is the same lazy default theme as in the other cases, and it is shared
                // static state.
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme);
                final SkinnableRecyclerView skinnableRecyclerView2 = skinnableRecyclerView;
                final RecyclerTheme recyclerTheme = skinnableRecyclerView2.themeFor(appTheme);
                // Without a recycler style, the animator and background are left unchanged.
                if (recyclerTheme != null) {
                    final AnimatorValue animator = recyclerTheme.animator;
                    // A style with no animator value passes null, so this clears any item animator
                    // the view had.
                    skinnableRecyclerView2.setItemAnimator((animator != null) ? animator.value : null);
                    final ColorValue backgroundColor = recyclerTheme.backgroundColor;
                    final Integer objectOrNull = (backgroundColor != null) ? backgroundColor.color : null;
                    final Drawable background = skinnableRecyclerView2.getBackground();
                    // The colour is null when the style has none. The view's existing background
                    // is passed in with the colour, and the view is given both as the target and
                    // as the second view argument.
                    RecyclerUtils.applyRecyclerTheme(skinnableRecyclerView2, objectOrNull, background, skinnableRecyclerView2, (Integer)null, (Integer)null, (Integer)null, 56);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final TintableImageView tintableImageView = (TintableImageView)this.target;
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme2 = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme2);
                // The image view applies the theme itself, so this case does no style lookup or
                // null check.
                tintableImageView.applyTheme(appTheme2);
                return Unit.INSTANCE;
            }
            case 1: {
                final SkinnedLayout skinnableLayout = (SkinnedLayout)this.target;
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme3 = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme3);
                final SkinnedLayout skinnableLayout2 = skinnableLayout;
                final ViewTheme layoutTheme = skinnableLayout2.themeFor(appTheme3);
                // A layout with no style is left as it is.
                if (layoutTheme != null) {
                    final ColorValue backgroundColor2 = layoutTheme.backgroundColor;
                    final Integer objectOrNull2 = (backgroundColor2 != null) ? backgroundColor2.color : null;
                    final Drawable background2 = skinnableLayout2.getBackground();
                    // The gradient is taken straight from the style and may be null.
                    RecyclerUtils.applyBackgroundTint(skinnableLayout2, objectOrNull2, background2, skinnableLayout2, layoutTheme.gradient);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final SkinnedTextView skinnableTextView = (SkinnedTextView)this.target;
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme4 = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme4);
                final SkinnedTextView skinnableTextView2 = skinnableTextView;
                final TextTheme textTheme = skinnableTextView2.themeFor(appTheme4);
                // A text view with no style is left as it is. Otherwise its colour and gradient
                // are handled as in the layout case.
                if (textTheme != null) {
                    final ColorValue backgroundColor3 = textTheme.backgroundColor;
                    final Integer objectOrNull3 = (backgroundColor3 != null) ? backgroundColor3.color : null;
                    final Drawable background3 = skinnableTextView2.getBackground();
                    RecyclerUtils.applyBackgroundTint(skinnableTextView2, objectOrNull3, background3, skinnableTextView2, textTheme.gradient);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final BaseSkinnableView baseSkinnableView = (BaseSkinnableView)this.target;
                if (GlobalComponents.theme == null) {
                    GlobalComponents.theme = (Theme)new DefaultTheme();
                }
                final Theme appTheme5 = GlobalComponents.theme;
                Intrinsics.checkNotNull(appTheme5);
                final BaseSkinnableView baseSkinnableView2 = baseSkinnableView;
                // Unlike the other cases, a null style does not skip the call: colour and gradient
                // both become null, and applyBackgroundTint still runs.
                final ViewTheme viewTheme = baseSkinnableView2.themeFor(appTheme5);
                final ColorValue backgroundColor4 = (viewTheme != null) ? viewTheme.backgroundColor : null;
                final Integer objectOrNull4 = (backgroundColor4 != null) ? backgroundColor4.color : null;
                final Drawable background4 = baseSkinnableView2.getBackground();
                RecyclerUtils.applyBackgroundTint(baseSkinnableView2, objectOrNull4, background4, baseSkinnableView2, (viewTheme != null) ? viewTheme.gradient : null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * target must be the view type that kind expects.
     */
    public ThemedViewApplier(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
