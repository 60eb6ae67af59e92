/*
 * Holds the two texts of a row_verification_data_horizontal view, rooted in a LinearLayout.
 * inflate creates the tree and passes the root to bind. bind finds tv_title and tv_body with
 * ViewCompat.requireViewById and gives them to the public constructor. Each text is stored under
 * two names, titleText with tvTitle and subtitleText with tvBody.
 */
package sk.it.cert_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Two-text holder rooted in a LinearLayout. Both fields are fixed after construction.
 */
public final class RowVerificationDataHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvBody;

  /**
   * Title and subtitle share a type, so passing them in swapped order compiles.
   */
  public RowVerificationDataHorizontalBinding(@NonNull final LinearLayout rootView,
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
  public static RowVerificationDataHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerificationDataHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root; a requested attach is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_verification_data_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerificationDataHorizontalBinding bind(@NonNull View view) {
    // The view with id tv_body becomes subtitleText and tvBody. requireViewById throws
    // IllegalArgumentException if either id is absent, and the cast throws ClassCastException for
    // a root that is not a LinearLayout.
    return new RowVerificationDataHorizontalBinding((LinearLayout) view,
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.tv_body));
  }
}
