/*
 * Holds the two texts of a row_verification_data_vertical view, rooted in a ConstraintLayout.
 * inflate creates the tree and passes its root to bind. bind finds tv_title and tv_body with
 * ViewCompat.requireViewById and passes them to the public constructor. Each text has two field
 * names pointing at one object: titleText with tvTitle and subtitleText with tvBody.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Two-text holder rooted in a plain ConstraintLayout.
 */
public final class RowVerificationDataVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvBody;

  /**
   * Title and subtitle share a type, so passing them in swapped order compiles without any
   * warning.
   */
  public RowVerificationDataVerticalBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvTitle = titleText;
    this.tvBody = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerificationDataVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerificationDataVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back; attaching, when asked, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_verification_data_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerificationDataVerticalBinding bind(@NonNull View view) {
    // tv_body becomes subtitleText and tvBody. A root that is not a ConstraintLayout fails the
    // cast first, and a missing id throws IllegalArgumentException.
    return new RowVerificationDataVerticalBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.tv_body));
  }
}
