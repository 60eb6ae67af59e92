package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

/**
 * Root plus a MainToolbarV1 and a RecyclerViewV0. All three are final and are assigned only in the
 * constructor.
 */
public final class ListToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  public ListToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull MainToolbarV1 toolbar,
      @NonNull RecyclerViewV0 recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
