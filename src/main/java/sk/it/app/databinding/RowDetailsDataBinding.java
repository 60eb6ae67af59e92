/*
 * Binds the row_details_data layout, a LinearLayout row with a title text and a value text. The
 * inflater never attaches the row; the root is added to the parent afterwards when asked, and bind
 * then looks up tv_title and tv_value by id. Each view is published twice, under a positional name
 * and a descriptive one.
 */
package sk.it.app.databinding;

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

public final class RowDetailsDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewV1 firstText;

  @NonNull
  public final TextViewV1 secondText;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvValue;

  /**
   * firstText and secondText share a type, so their order in the call alone decides which field
   * gets which view.
   */
  public RowDetailsDataBinding(@NonNull LinearLayout root, @NonNull TextViewV1 firstText,
      @NonNull TextViewV1 secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    // tvTitle is the very object in firstText, and tvValue the one in secondText; bind passes
    // tv_title first.
    this.tvTitle = firstText;
    this.tvValue = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_details_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailsDataBinding bind(@NonNull View view) {
    // A root other than a LinearLayout throws ClassCastException.
    return new RowDetailsDataBinding((LinearLayout) view,
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.tv_value));
  }
}
