package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.IconTitleBinding;
import sk.it.cert_core.widgets.themed.DGCToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

/**
 * innerView holds another binding object rather than a View. The other fields are plain views
 * under rootView.
 */
public final class RecyclerScreenBinding implements androidx.viewbinding.ViewBinding {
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

  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewRaw imageView, @NonNull IconTitleBinding innerView,
      @NonNull DGCToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull RecyclerViewV0 recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.innerView = innerView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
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
}
