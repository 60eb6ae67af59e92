package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sk.it.cert_core.widgets.themed.DGCButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

/**
 * header is a nested LabelBinding rather than a view, so its text is read as header.text1 and its
 * layout through header.getRoot().
 */
public final class DashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DGCButtonV0 backTohomeButton;

  @NonNull
  public final DGCButtonV0 firstButton;

  @NonNull
  public final DGCButtonV0 secondButton;

  @NonNull
  public final DGCButtonV0 thirdButton;

  @NonNull
  public final ScrollView home;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LabelBinding header;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV0 validityProgress;

  @NonNull
  public final ProgressBarV1 viewProgress;

  @NonNull
  public final RecyclerViewV0 viewsList;

  /**
   * Four DGCButtonV0 arguments come in a row, so their order alone decides which button lands in
   * which field; a swap still compiles. linear is not kept.
   */
  public DashboardBinding(@NonNull ConstraintLayout root, @NonNull DGCButtonV0 backTohomeButton,
      @NonNull DGCButtonV0 firstButton, @NonNull DGCButtonV0 secondButton,
      @NonNull DGCButtonV0 thirdButton,
      @NonNull ScrollView home, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LabelBinding header, @NonNull LinearLayout linear, @NonNull MainToolbarV0 toolbar,
      @NonNull ProgressBarV0 validityProgress, @NonNull ProgressBarV1 viewProgress,
      @NonNull RecyclerViewV0 viewsList) {
    this.root = root;
    this.backTohomeButton = backTohomeButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.home = home;
    this.fab = fab;
    this.header = header;
    this.toolbar = toolbar;
    this.validityProgress = validityProgress;
    this.viewProgress = viewProgress;
    this.viewsList = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
