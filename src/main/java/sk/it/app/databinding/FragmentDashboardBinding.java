/*
 * Binds the dashboard layout: a ConstraintLayout root holding four buttons, a scroll view, an
 * extended floating action button, an included icon-info block, a toolbar, two progress bars and a
 * document list. Every child except the root is exposed under two field names that hold the same
 * object, one named after its role and one after its layout id. inflate creates the tree and hands
 * it to bind, which resolves every id in one pass and passes the results by position to the
 * constructor. The ll_dashboard layout is looked up but not kept.
 */
package sk.it.app.databinding;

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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * header is a nested LabelBinding rather than a view, so its text is read as header.text1 and its
 * layout through header.getRoot().
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from R.id.btn_gallery, so it is the same button as btnGallery.
   */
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

  /**
   * This is not a view but the binding of the included layout_icon_info block, built in bind by
   * calling LayoutIconInfoBinding.bind on that view. layoutIconInfo holds the same binding object.
   */
  @NonNull
  public final LayoutIconInfoBinding header;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV0 validityProgress;

  @NonNull
  public final ProgressBarV1 viewProgress;

  @NonNull
  public final RecyclerViewV0 viewsList;

  /**
   * The id-named fields from here on each repeat a role-named field above, in the same order, so
   * they add no views of their own.
   */
  @NonNull
  public final DGCButtonV0 btnGallery;

  @NonNull
  public final DGCButtonV0 btnImport;

  @NonNull
  public final DGCButtonV0 btnPdf;

  @NonNull
  public final DGCButtonV0 btnQr;

  @NonNull
  public final ScrollView emptyContent;

  @NonNull
  public final ExtendedFloatingActionButton fbAdd;

  @NonNull
  public final LayoutIconInfoBinding layoutIconInfo;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final ProgressBarV0 pbDashLoader;

  @NonNull
  public final ProgressBarV1 pbFullscreenLoader;

  @NonNull
  public final RecyclerViewV0 rvDocuments;

  /**
   * Four DGCButtonV0 arguments come in a row, so their order alone decides which button lands in
   * which field; a swap still compiles. linear is not kept.
   */
  public FragmentDashboardBinding(@NonNull ConstraintLayout root, @NonNull DGCButtonV0 backTohomeButton,
      @NonNull DGCButtonV0 firstButton, @NonNull DGCButtonV0 secondButton,
      @NonNull DGCButtonV0 thirdButton,
      @NonNull ScrollView home, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LayoutIconInfoBinding header, @NonNull LinearLayout linear, @NonNull MainToolbarV0 toolbar,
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
    // Each id-named field gets the same reference as its role-named twin, so the pairs never point
    // at different views. For example, btnGallery and backTohomeButton both hold the button found
    // under R.id.btn_gallery.
    this.btnGallery = backTohomeButton;
    this.btnImport = firstButton;
    this.btnPdf = secondButton;
    this.btnQr = thirdButton;
    this.emptyContent = home;
    this.fbAdd = fab;
    this.layoutIconInfo = header;
    this.mtToolbar = toolbar;
    this.pbDashLoader = validityProgress;
    this.pbFullscreenLoader = viewProgress;
    this.rvDocuments = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the manual addView keeps the returned binding
    // rooted at the layout rather than the parent. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // The arguments follow the constructor's parameter order, so btn_gallery fills
    // backTohomeButton, btn_import fills firstButton, btn_pdf fills secondButton and btn_qr fills
    // thirdButton. ll_dashboard must exist, because requireViewById throws
    // IllegalArgumentException on a missing id, even though the constructor drops it.
    return new FragmentDashboardBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.btn_gallery),
        ViewCompat.requireViewById(view, R.id.btn_import),
        ViewCompat.requireViewById(view, R.id.btn_pdf),
        ViewCompat.requireViewById(view, R.id.btn_qr),
        ViewCompat.requireViewById(view, R.id.empty_content),
        ViewCompat.requireViewById(view, R.id.fb_add),
        LayoutIconInfoBinding.bind(ViewCompat.requireViewById(view, R.id.layout_icon_info)),
        ViewCompat.requireViewById(view, R.id.ll_dashboard),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.pb_dash_loader),
        ViewCompat.requireViewById(view, R.id.pb_fullscreen_loader),
        ViewCompat.requireViewById(view, R.id.rv_documents));
  }
}
