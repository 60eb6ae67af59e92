/*
 * Binds the fragment_pass_overview layout, whose root is a ConstraintLayoutV1. inflate inflates
 * the layout, optionally attaches it, and passes the root to bind. bind finds seven plain views
 * and one container that it wraps in a nested IconTitleBinding, then calls the constructor. Every
 * child is stored under two names, so the sixteen non-root fields hold eight objects.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.layout.IconTitleBinding;
import sk.it.cert_core.widgets.themed.DGCToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * imageView and imageView2 share a type, as do titleText and bodyText. Constructor arguments of
 * the same type can be swapped without a compile error, binding the wrong views.
 */
public final class FragmentPassOverviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final ImageViewRaw imageView2;

  @NonNull
  public final IconTitleBinding innerView;

  @NonNull
  public final DGCToolbarV0 toolbar;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV2 subtitleText;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final ImageViewRaw ivLogo;

  @NonNull
  public final ImageViewRaw ivQr;

  @NonNull
  public final IconTitleBinding layoutBanner;

  @NonNull
  public final DGCToolbarV0 mtToolbar;

  @NonNull
  public final PrimaryButtonBasic primaryButtonBasic;

  @NonNull
  public final TextViewV1 tvId;

  @NonNull
  public final TextViewV2 tvIssuer;

  @NonNull
  public final TextViewV1 tvStatus;

  /**
   * Stores every argument exactly as given. Nothing is derived, looked up or checked here.
   */
  public FragmentPassOverviewBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull ImageViewRaw imageView, @NonNull ImageViewRaw imageView2,
      @NonNull IconTitleBinding innerView, @NonNull DGCToolbarV0 toolbar,
      @NonNull PrimaryButtonBasic button, @NonNull TextViewV1 titleText,
      @NonNull TextViewV2 subtitleText, @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.innerView = innerView;
    this.toolbar = toolbar;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    // Second names for the same objects: ivLogo and ivQr are imageView and imageView2, and
    // layoutBanner is innerView. mtToolbar is toolbar, primaryButtonBasic is button, and tvId,
    // tvIssuer and tvStatus are titleText, subtitleText and bodyText.
    this.ivLogo = imageView;
    this.ivQr = imageView2;
    this.layoutBanner = innerView;
    this.mtToolbar = toolbar;
    this.primaryButtonBasic = button;
    this.tvId = titleText;
    this.tvIssuer = subtitleText;
    this.tvStatus = bodyText;
  }

  /**
   * Returns the ConstraintLayoutV1 root typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_pass_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassOverviewBinding bind(@NonNull View view) {
    // The ConstraintLayoutV1 cast happens before any lookup. Then, in order, iv_logo fills
    // imageView, iv_qr fills imageView2, and layout_banner is wrapped by IconTitleBinding.bind
    // into innerView. tv_id, tv_issuer and tv_status fill titleText, subtitleText and bodyText.
    // tv_issuer must be a TextViewV2, because the parameter type decides the inferred type.
    return new FragmentPassOverviewBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.iv_logo),
        ViewCompat.requireViewById(view, R.id.iv_qr),
        IconTitleBinding.bind(ViewCompat.requireViewById(view, R.id.layout_banner)),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.primary_button_basic),
        ViewCompat.requireViewById(view, R.id.tv_id),
        ViewCompat.requireViewById(view, R.id.tv_issuer),
        ViewCompat.requireViewById(view, R.id.tv_status));
  }
}
