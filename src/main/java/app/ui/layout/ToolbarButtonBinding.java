package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * Holds direct references to the views of one inflated layout so callers need no repeated lookups.
 * Every field is final and non-null and is set once in the constructor.
 */
public final class ToolbarButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ImageViewRaw icon;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 bodyText;

  /**
   * Only stores references and checks nothing, so callers must pass views from the same inflated
   * hierarchy.
   */
  public ToolbarButtonBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final Barrier bottomBarrier, @NonNull final PrimaryButtonBasic button,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 bodyText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * Returns the outermost view, which is the one to attach to a parent or set as screen content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
