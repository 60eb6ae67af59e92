/*
 * Binds the fragment_pass_details layout. inflate inflates it and passes the root to bind, which
 * looks up four plain views plus one container that it turns into a nested IconTitleBinding. Each
 * of the five children is held under two field names; for example, rwDetails and recyclerView are
 * the same RecyclerViewV0.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.IconTitleBinding;
import sk.it.cert_core.widgets.themed.DGCToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * innerView holds another binding object rather than a View. The other fields are plain views
 * under rootView.
 */
public final class FragmentPassDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final IconTitleBinding innerView;

  @NonNull
  public final DGCToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final ImageViewRaw ivLogo;

  @NonNull
  public final IconTitleBinding layoutExpiredDetails;

  @NonNull
  public final DGCToolbarV0 mtToolbar;

  @NonNull
  public final ProgressBarV1 pbLoaderDetails;

  @NonNull
  public final RecyclerViewV0 rwDetails;

  /**
   * Takes the nested binding already built, so the constructor itself does no lookup.
   */
  public FragmentPassDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewRaw imageView, @NonNull IconTitleBinding innerView,
      @NonNull DGCToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull RecyclerViewV0 recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.innerView = innerView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // ivLogo, layoutExpiredDetails, mtToolbar, pbLoaderDetails and rwDetails point to the same
    // objects as the five fields set just above.
    this.ivLogo = imageView;
    this.layoutExpiredDetails = innerView;
    this.mtToolbar = toolbar;
    this.pbLoaderDetails = progressBar;
    this.rwDetails = recyclerView;
  }

  /**
   * Returns only rootView. The toolbar, progressBar and recyclerView stay reachable through their
   * own fields.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in for layout params only. With attachToRoot false the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_pass_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassDetailsBinding bind(@NonNull View view) {
    // The cast is evaluated first, then the lookups left to right. The view with ID
    // layout_expired_details is required and handed to IconTitleBinding.bind, and the returned
    // binding is stored as innerView and layoutExpiredDetails. Any missing ID throws at its own
    // lookup.
    return new FragmentPassDetailsBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.iv_logo),
        IconTitleBinding.bind(ViewCompat.requireViewById(view, R.id.layout_expired_details)),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.pb_loader_details),
        ViewCompat.requireViewById(view, R.id.rw_details));
  }
}
