/*
 * Binds the layout_icon_info layout. bind looks up an icon and two texts, and the constructor
 * keeps only the description text, under both text1 and tvAddDocumentDescription.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Only text1 is exposed; icon and text2 are not kept. DashboardBinding reaches this through its
 * header field.
 */
public final class LayoutIconInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final TextViewV1 text1;

  @NonNull
  public final TextViewV1 tvAddDocumentDescription;

  /**
   * bind passes tv_add_document_description as text1 and tv_add_document_title as text2, so the
   * title view can be reached only by searching root.
   */
  public LayoutIconInfoBinding(@NonNull ConstraintLayoutRaw root, @NonNull ImageViewRaw icon,
      @NonNull TextViewV1 text1, @NonNull TextViewV1 text2) {
    this.root = root;
    this.text1 = text1;
    this.tvAddDocumentDescription = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIconInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_icon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconInfoBinding bind(@NonNull View view) {
    // All three ids must exist even though two results are dropped, because requireViewById throws
    // IllegalArgumentException on a missing id. The root must be a ConstraintLayoutRaw.
    return new LayoutIconInfoBinding((ConstraintLayoutRaw) view,
        ViewCompat.requireViewById(view, R.id.iv_add_document_icon),
        ViewCompat.requireViewById(view, R.id.tv_add_document_description),
        ViewCompat.requireViewById(view, R.id.tv_add_document_title));
  }
}
