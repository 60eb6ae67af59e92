package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;

/**
 * viewDivider and viewDividerLast are both plain View, as title and subtitle are both TextViewV2,
 * so argument order alone tells each pair apart.
 */
public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageViewRaw image;

  @NonNull
  public final TextViewV2 subtitle;

  @NonNull
  public final TextViewV2 title;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLast;

  /**
   * Every argument is stored, so this binding exposes the whole set of views it was given.
   */
  public CheckBoxBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageViewRaw image, @NonNull TextViewV2 subtitle, @NonNull TextViewV2 title,
      @NonNull View viewDivider, @NonNull View viewDividerLast) {
    this.root = root;
    this.checkBox = checkBox;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.viewDivider = viewDivider;
    this.viewDividerLast = viewDividerLast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
