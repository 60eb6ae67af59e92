/*
 * Binds one row of the item_autologout_option layout. inflate builds it, and bind looks up the
 * background frame, the check image and the title, each of which lands in two fields.
 * flBackgroundSelected, ivChecked and tvItemTitle are the same objects as frame, image and title.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.FrameLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV6;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Holds the root and three child views, each fixed at construction because every field is final.
 */
public final class ItemAutologoutOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayoutV0 frame;

  @NonNull
  public final ImageViewV6 image;

  @NonNull
  public final TextViewV1 title;

  @NonNull
  public final FrameLayoutV0 flBackgroundSelected;

  @NonNull
  public final ImageViewV6 ivChecked;

  @NonNull
  public final TextViewV1 tvItemTitle;

  public ItemAutologoutOptionBinding(@NonNull ConstraintLayout root, @NonNull FrameLayoutV0 frame,
      @NonNull ImageViewV6 image, @NonNull TextViewV1 title) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.title = title;
    // The prefixed fields are the short ones under another name, so hiding ivChecked also hides
    // image. There is one view per role, not a copy.
    this.flBackgroundSelected = frame;
    this.ivChecked = image;
    this.tvItemTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAutologoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutologoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the row is returned detached, yet a non-null parent still
    // shapes its layout params. A true flag needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_autologout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutologoutOptionBinding bind(@NonNull View view) {
    // The root must be a ConstraintLayout, and the three ids resolve in constructor order: frame,
    // image, title.
    return new ItemAutologoutOptionBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.flBackgroundSelected),
        ViewCompat.requireViewById(view, R.id.ivChecked),
        ViewCompat.requireViewById(view, R.id.tvItemTitle));
  }
}
