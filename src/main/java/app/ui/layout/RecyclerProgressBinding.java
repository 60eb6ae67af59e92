/*
 * Holds typed references to a screen's root ConstraintLayoutV1, progress bar, recycler view and
 * toolbar. Each one is set once in the constructor and cannot be replaced, because the fields are
 * final. getRoot returns the root as a plain View for code that works with any ViewBinding.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

public final class RecyclerProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final MainToolbarV0 toolbar;

  public RecyclerProgressBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final ProgressBarV1 progressBar, @NonNull final RecyclerViewV0 recyclerView,
      @NonNull final MainToolbarV0 toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
