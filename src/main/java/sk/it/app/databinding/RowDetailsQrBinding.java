/*
 * Binds the row_details_qr layout, whose root is a ConstraintLayout holding the QR image, an id
 * text and an issuer subtitle. inflate inflates the row detached, attaches the root to the parent
 * on request and passes it to bind. bind finds iv_qr, tv_id and tv_issuer by id and throws if any
 * is absent. Each view is reachable under two field names.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * text is TextViewV1 while textSubtitle is TextViewV2, so the two cannot be crossed by argument
 * order; every view given is kept.
 */
public final class RowDetailsQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageViewRaw image;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final TextViewV2 textSubtitle;

  @NonNull
  public final ImageViewRaw ivQr;

  @NonNull
  public final TextViewV1 tvId;

  @NonNull
  public final TextViewV2 tvIssuer;

  public RowDetailsQrBinding(@NonNull ConstraintLayout root, @NonNull ImageViewRaw image,
      @NonNull TextViewV1 text, @NonNull TextViewV2 textSubtitle) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.textSubtitle = textSubtitle;
    // ivQr, tvId and tvIssuer are the same objects as image, text and textSubtitle, so either name
    // reaches the iv_qr, tv_id and tv_issuer views.
    this.ivQr = image;
    this.tvId = text;
    this.tvIssuer = textSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowDetailsQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_details_qr, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailsQrBinding bind(@NonNull View view) {
    // Only a ConstraintLayout root passes this cast.
    return new RowDetailsQrBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.iv_qr),
        ViewCompat.requireViewById(view, R.id.tv_id),
        ViewCompat.requireViewById(view, R.id.tv_issuer));
  }
}
