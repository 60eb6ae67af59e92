/*
 * View binding for the language_row layout. bind looks up four children by id under a
 * ConstraintLayout root and wraps them, and the inflate overloads inflate the layout before
 * calling bind. The three children other than the frame are each exposed under two field names: a
 * generic one and one matching its layout id. Both names refer to the same view.
 */
package app.common.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCImageV0;
import sk.it.cert_core.widgets.themed.DGCImageV1;
import sk.it.cert_core.widgets.themed.DGCTextV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * firstImage and secondImage have different types, DGCImageV0 and DGCImageV1, so they cannot be
 * swapped by mistake; frame is not kept.
 */
public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DGCImageV0 firstImage;

  @NonNull
  public final DGCImageV1 secondImage;

  @NonNull
  public final DGCTextV0 text;

  @NonNull
  public final FrameLayout flBackgroundSelected;

  @NonNull
  public final DGCImageV0 ivLeft;

  @NonNull
  public final DGCImageV1 ivChecked;

  @NonNull
  public final DGCTextV0 tvItemTitle;

  /**
   * frame is stored as flBackgroundSelected. firstImage, secondImage and text each fill two
   * fields, so ivLeft == firstImage, ivChecked == secondImage and tvItemTitle == text.
   */
  public LanguageRowBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull DGCImageV0 firstImage, @NonNull DGCImageV1 secondImage, @NonNull DGCTextV0 text) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.text = text;
    this.flBackgroundSelected = frame;
    this.ivLeft = firstImage;
    this.ivChecked = secondImage;
    this.tvItemTitle = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, which is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the returned root
    // is the row itself and not the parent. attachToParent true needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View view) {
    // requireViewById throws IllegalArgumentException when an id is missing. The cast needs the
    // layout root to be a ConstraintLayout, and each child's type must match the constructor
    // parameter it fills.
    return new LanguageRowBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.flBackgroundSelected),
        ViewCompat.requireViewById(view, R.id.ivLeft),
        ViewCompat.requireViewById(view, R.id.ivChecked),
        ViewCompat.requireViewById(view, R.id.tvItemTitle));
  }
}
