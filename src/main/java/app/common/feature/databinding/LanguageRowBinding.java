package app.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;
import sk.it.greenpass.R;

/**
 * ivLeft and ivChecked have different types, ImageViewRaw and ImageViewV1, so they cannot be
 * swapped by mistake.
 */
public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flBackgroundSelected;

  @NonNull
  public final ImageViewRaw ivLeft;

  @NonNull
  public final ImageViewV1 ivChecked;

  @NonNull
  public final TextViewV0 tvItemTitle;

  public LanguageRowBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flBackgroundSelected,
      @NonNull ImageViewRaw ivLeft, @NonNull ImageViewV1 ivChecked, @NonNull TextViewV0 tvItemTitle) {
    this.root = root;
    this.flBackgroundSelected = flBackgroundSelected;
    this.ivLeft = ivLeft;
    this.ivChecked = ivChecked;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    return new LanguageRowBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.flBackgroundSelected), rootView.findViewById(R.id.ivLeft),
        rootView.findViewById(R.id.ivChecked), rootView.findViewById(R.id.tvItemTitle));
  }
}
