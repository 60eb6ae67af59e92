/*
 * Binds a selectable certificate row from item_import_certificate. bind finds six children by id,
 * and the constructor stores all of them, each under a short and a prefixed name. chbSelect is
 * checkBox and ivCertificateIcon is image, and the two texts and two background views are shared
 * the same way.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * viewDivider and viewDividerLast are both plain View, as title and subtitle are both TextViewV2,
 * so argument order alone tells each pair apart.
 */
public final class ItemImportCertificateBinding implements ViewBinding {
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

  @NonNull
  public final CheckBox chbSelect;

  @NonNull
  public final ImageViewRaw ivCertificateIcon;

  @NonNull
  public final TextViewV2 tvCertSubtitle;

  @NonNull
  public final TextViewV2 tvCertTitle;

  @NonNull
  public final View vBackgroundSelected;

  @NonNull
  public final View vBackgroundUnselected;

  /**
   * Every argument is stored, so this binding exposes the whole set of views it was given.
   */
  public ItemImportCertificateBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageViewRaw image, @NonNull TextViewV2 subtitle, @NonNull TextViewV2 title,
      @NonNull View viewDivider, @NonNull View viewDividerLast) {
    this.root = root;
    this.checkBox = checkBox;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.viewDivider = viewDivider;
    this.viewDividerLast = viewDividerLast;
    this.chbSelect = checkBox;
    this.ivCertificateIcon = image;
    // tvCertSubtitle is subtitle and tvCertTitle is title, and bind feeds them from
    // tv_cert_subtitle and tv_cert_title in that order.
    this.tvCertSubtitle = subtitle;
    this.tvCertTitle = title;
    // viewDivider holds the view bind takes from v_background_selected, so viewDivider and
    // vBackgroundSelected are one object. viewDividerLast and vBackgroundUnselected likewise hold
    // the v_background_unselected view.
    this.vBackgroundSelected = viewDivider;
    this.vBackgroundUnselected = viewDividerLast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemImportCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params built from parent,
    // while it stays detached when attachToParent is false.
    View root = inflater.inflate(R.layout.item_import_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportCertificateBinding bind(@NonNull View view) {
    // The root must be a ConstraintLayout and chb_select a CheckBox, or a ClassCastException
    // follows. A missing id throws IllegalArgumentException from requireViewById.
    return new ItemImportCertificateBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.chb_select),
        ViewCompat.requireViewById(view, R.id.iv_certificate_icon),
        ViewCompat.requireViewById(view, R.id.tv_cert_subtitle),
        ViewCompat.requireViewById(view, R.id.tv_cert_title),
        ViewCompat.requireViewById(view, R.id.v_background_selected),
        ViewCompat.requireViewById(view, R.id.v_background_unselected));
  }
}
