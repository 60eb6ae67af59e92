package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

/**
 * Every view given is kept; the toolbar and list stay fixed for the binding's life because the
 * fields are final.
 */
public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final RecyclerViewV0 viewsList;

  public ToolbarListBinding(@NonNull ConstraintLayout root, @NonNull MainToolbarV0 toolbar,
      @NonNull RecyclerViewV0 viewsList) {
    this.root = root;
    this.toolbar = toolbar;
    this.viewsList = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
