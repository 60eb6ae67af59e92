/*
 * Binds the item_document_header layout, keeping the root and the TextViewV1 found under the name
 * id. text and name are two fields for that one view.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DgcViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class ItemDocumentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final TextViewV1 name;

  /**
   * footer is accepted but not stored; only root and text are reachable from this binding.
   */
  public ItemDocumentHeaderBinding(@NonNull ConstraintLayout root, @NonNull DgcViewV3 footer,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.text = text;
    this.name = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_document_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentHeaderBinding bind(@NonNull View view) {
    // v_footer is still looked up, so a layout without it makes requireViewById throw
    // IllegalArgumentException even though the footer is discarded. It must also be a DgcViewV3,
    // since the generic result is cast to the parameter type.
    return new ItemDocumentHeaderBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.v_footer),
        ViewCompat.requireViewById(view, R.id.name));
  }
}
