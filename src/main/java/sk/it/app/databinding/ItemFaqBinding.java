/*
 * Binds an FAQ row from item_faq. bind finds eight children by id, the constructor keeps the arrow
 * image, the more-info container and two texts, and each kept view gets two field names. The
 * dividers and the image and information containers are looked up but dropped.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewIDSKV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * root is a ConstraintLayoutRaw while container is a separate ConstraintLayout field; adding
 * children to one does not touch the other.
 */
public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageViewIDSKV1 image;

  @NonNull
  public final TextViewV1 subtitle;

  @NonNull
  public final TextViewV1 title;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvBody;

  @NonNull
  public final ConstraintLayout clMoreInfoContainer;

  @NonNull
  public final ImageViewIDSKV1 ivArrow;

  /**
   * subtitle precedes title and both are TextViewV1, so a swapped call compiles; the two dividers
   * and the two raw containers are not kept.
   */
  public ItemFaqBinding(@NonNull ConstraintLayoutRaw root, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull View divider2,
      @NonNull ConstraintLayoutRaw imageContainer, @NonNull ImageViewIDSKV1 image,
      @NonNull ConstraintLayoutRaw informationContainer, @NonNull TextViewV1 subtitle,
      @NonNull TextViewV1 title) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    // tvTitle is the same view as title and tvBody the same as subtitle. This matches bind, which
    // passes the tvBody view as subtitle and the tvTitle view as title.
    this.tvTitle = title;
    this.tvBody = subtitle;
    // clMoreInfoContainer is container and ivArrow is image, so changing visibility through one
    // name changes the other.
    this.clMoreInfoContainer = container;
    this.ivArrow = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params, and attachment happens through addView
    // when requested.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View view) {
    // root must be a ConstraintLayoutRaw, container a ConstraintLayout, and the image and
    // information containers ConstraintLayoutRaw. Otherwise the implicit casts on the
    // requireViewById results throw ClassCastException.
    return new ItemFaqBinding((ConstraintLayoutRaw) view,
        ViewCompat.requireViewById(view, R.id.vDivider),
        ViewCompat.requireViewById(view, R.id.clMoreInfoContainer),
        ViewCompat.requireViewById(view, R.id.vDividerBottom),
        ViewCompat.requireViewById(view, R.id.clImageContainer),
        ViewCompat.requireViewById(view, R.id.ivArrow),
        ViewCompat.requireViewById(view, R.id.clInformationContainer),
        ViewCompat.requireViewById(view, R.id.tvBody),
        ViewCompat.requireViewById(view, R.id.tvTitle));
  }
}
