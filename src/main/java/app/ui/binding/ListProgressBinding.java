package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * viewsList is a plain RecyclerView here, unlike the RecyclerViewV0 used elsewhere, so only
 * RecyclerView members are reachable without a cast. linear is not kept.
 */
public final class ListProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final PrimaryButtonBasic homeButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 viewProgress;

  @NonNull
  public final RecyclerView viewsList;

  public ListProgressBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull PrimaryButtonBasic homeButton, @NonNull LinearLayout linear,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 viewProgress,
      @NonNull RecyclerView viewsList) {
    this.root = root;
    this.homeButton = homeButton;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.viewsList = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
