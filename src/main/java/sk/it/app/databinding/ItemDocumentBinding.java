/*
 * Binds a document card from item_document. inflate builds the MaterialCardView tree, bind looks
 * up eleven children by id, and the constructor stores seven of them plus the root. Each stored
 * child is exposed under two names, so for example icon and ivLogo, or list and rwDetails, are one
 * object.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import sk.it.cert_core.widgets.themed.DGCTextV0;
import sk.it.cert_core.widgets.themed.DgcViewV1;
import sk.it.cert_core.widgets.themed.DgcViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Exposes eight of the twelve views passed in; frame, linear, viewName and viewSubtitle are not
 * kept.
 */
public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final DGCTextV0 firstText;

  @NonNull
  public final DGCTextV0 secondText;

  @NonNull
  public final ImageViewRaw icon;

  @NonNull
  public final RecyclerViewV0 list;

  @NonNull
  public final TextViewV0 text;

  @NonNull
  public final View top;

  @NonNull
  public final DgcViewV1 viewTitle;

  @NonNull
  public final ImageViewRaw ivLogo;

  @NonNull
  public final TextViewV0 tvTitle;

  @NonNull
  public final RecyclerViewV0 rwDetails;

  @NonNull
  public final DGCTextV0 btnLeft;

  @NonNull
  public final DGCTextV0 btnRight;

  @NonNull
  public final View vClickableArea;

  @NonNull
  public final DgcViewV1 vVerticalSeparator;

  /**
   * viewName and viewTitle share type DgcViewV1, as firstText and secondText share DGCTextV0, so
   * swapping either pair compiles and silently crosses the fields.
   */
  public ItemDocumentBinding(@NonNull MaterialCardView root, @NonNull DGCTextV0 firstText,
      @NonNull DGCTextV0 secondText, @NonNull MaterialCardView frame, @NonNull ImageViewRaw icon,
      @NonNull LinearLayout linear, @NonNull RecyclerViewV0 list, @NonNull TextViewV0 text,
      @NonNull View top, @NonNull DgcViewV1 viewName, @NonNull DgcViewV2 viewSubtitle,
      @NonNull DgcViewV1 viewTitle) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.icon = icon;
    this.list = list;
    this.text = text;
    this.top = top;
    // viewTitle receives the last argument, which bind fills from v_vertical_separator, so
    // viewTitle and vVerticalSeparator both hold that separator view.
    this.viewTitle = viewTitle;
    this.ivLogo = icon;
    this.tvTitle = text;
    this.rwDetails = list;
    // btnLeft and btnRight are the same objects as firstText and secondText, found under btn_left
    // and btn_right.
    this.btnLeft = firstText;
    this.btnRight = secondText;
    // vClickableArea is the same plain View as top, so a click listener set on one is set on the
    // other.
    this.vClickableArea = top;
    this.vVerticalSeparator = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false so the inflater only reads layout params from parent. The card is
    // attached by addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View view) {
    // The root must be a MaterialCardView, and the twelve arguments must follow constructor order.
    // mcv_logo, ll_document, v_name and v_subtitle are still looked up, so they must exist or
    // requireViewById throws IllegalArgumentException, even though the constructor drops them.
    return new ItemDocumentBinding((MaterialCardView) view,
        ViewCompat.requireViewById(view, R.id.btn_left),
        ViewCompat.requireViewById(view, R.id.btn_right),
        ViewCompat.requireViewById(view, R.id.mcv_logo),
        ViewCompat.requireViewById(view, R.id.iv_logo),
        ViewCompat.requireViewById(view, R.id.ll_document),
        ViewCompat.requireViewById(view, R.id.rw_details),
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.v_clickable_area),
        ViewCompat.requireViewById(view, R.id.v_name),
        ViewCompat.requireViewById(view, R.id.v_subtitle),
        ViewCompat.requireViewById(view, R.id.v_vertical_separator));
  }
}
