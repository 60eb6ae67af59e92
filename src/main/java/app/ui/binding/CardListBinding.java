package app.ui.binding;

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

/**
 * Exposes eight of the twelve views passed in; frame, linear, viewName and viewSubtitle are not
 * kept.
 */
public final class CardListBinding implements ViewBinding {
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

  /**
   * viewName and viewTitle share type DgcViewV1, as firstText and secondText share DGCTextV0, so
   * swapping either pair compiles and silently crosses the fields.
   */
  public CardListBinding(@NonNull MaterialCardView root, @NonNull DGCTextV0 firstText,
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
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
