package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

/**
 * Only the list and the toolbar are kept as fields under the ConstraintLayoutV0 root.
 */
public final class RecyclerToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final MainToolbarV0 toolbar;

  public RecyclerToolbarBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull ImageViewRaw imageView, @NonNull ImageViewRaw imageView2,
      @NonNull RecyclerViewV0 recyclerView, @NonNull MainToolbarV0 toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayoutV0 root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
