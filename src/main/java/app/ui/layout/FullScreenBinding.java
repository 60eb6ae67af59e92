package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCTextV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

/**
 * View holder for a large screen layout. Every exposed field is final and non-null after
 * construction.
 */
public final class FullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final ConstraintLayoutRaw contentLayout;

  @NonNull
  public final EditTextV0 editText;

  @NonNull
  public final ConstraintLayoutRaw footerLayout;

  @NonNull
  public final ImageViewRaw icon;

  /**
   * This is a nested binding for an included icon-and-title section. Reach its views through it,
   * not through this class.
   */
  @NonNull
  public final IconTitleBinding iconTitleSection;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final DGCTextV1 dgcText;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final TextViewV1 footerText;

  /**
   * Arguments are positional, and many share TextViewV1 or ImageViewRaw. Swapping two of them
   * compiles but binds the wrong view, for example titleText with subtitleText.
   */
  public FullScreenBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final ImageViewRaw backgroundImage, @NonNull final PrimaryButtonBasic button,
      @NonNull final TextButtonBasic textButton,
      @NonNull final ConstraintLayoutRaw contentLayout, @NonNull final EditTextV0 editText,
      @NonNull final ConstraintLayoutRaw footerLayout, @NonNull final ImageViewRaw icon,
      @NonNull final IconTitleBinding iconTitleSection, @NonNull final MainToolbarV0 toolbar,
      @NonNull final ProgressBarV1 progressBar, @NonNull final RecyclerViewV0 recyclerView,
      @NonNull final TextViewV1 subtitleTitleText, @NonNull final TextViewV1 titleText,
      @NonNull final TextViewV1 subtitleText, @NonNull final DGCTextV1 dgcText,
      @NonNull final TextViewV1 titleBodyText, @NonNull final TextViewV1 bodyText,
      @NonNull final TextViewV1 footerText, @NonNull final View titleDivider) {
    this.rootView = rootView;
    this.button = button;
    this.textButton = textButton;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.iconTitleSection = iconTitleSection;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // Taken from the titleText argument, which is distinct from the similarly named
    // subtitleTitleText and titleBodyText arguments.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dgcText = dgcText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * Returns the ConstraintLayoutV1 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
