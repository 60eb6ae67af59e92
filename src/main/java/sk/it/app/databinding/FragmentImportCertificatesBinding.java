/*
 * Binds the certificate import layout: a ConstraintLayoutV1 root with an import button, a toolbar,
 * a progress bar and a certificate list. inflate creates the views, and bind resolves btn_import,
 * ll_import_buttons, mt_toolbar, pb_import_loader and rv_certificates by id before calling the
 * constructor. Each kept view is then reachable under two names.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * viewsList is a plain RecyclerView here, unlike the RecyclerViewV0 used elsewhere, so only
 * RecyclerView members are reachable without a cast. linear is not kept.
 */
public final class FragmentImportCertificatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  /**
   * Filled from R.id.btn_import, so it is the same object as btnImport.
   */
  @NonNull
  public final PrimaryButtonBasic homeButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 viewProgress;

  @NonNull
  public final RecyclerView viewsList;

  /**
   * The four id-named fields repeat homeButton, toolbar, viewProgress and viewsList, in that
   * order.
   */
  @NonNull
  public final PrimaryButtonBasic btnImport;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final ProgressBarV1 pbImportLoader;

  @NonNull
  public final RecyclerView rvCertificates;

  /**
   * ll_import_buttons arrives as linear and must exist in the layout, but nothing keeps a
   * reference to it after construction.
   */
  public FragmentImportCertificatesBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull PrimaryButtonBasic homeButton, @NonNull LinearLayout linear,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 viewProgress,
      @NonNull RecyclerView viewsList) {
    this.root = root;
    this.homeButton = homeButton;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.viewsList = viewsList;
    this.btnImport = homeButton;
    this.mtToolbar = toolbar;
    this.pbImportLoader = viewProgress;
    this.rvCertificates = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImportCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching by hand keeps the binding on the layout
    // root, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_import_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportCertificatesBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the layout root is not a ConstraintLayoutV1.
    // rv_certificates must resolve to a RecyclerView, or the inferred cast throws; a missing id
    // throws IllegalArgumentException.
    return new FragmentImportCertificatesBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.btn_import),
        ViewCompat.requireViewById(view, R.id.ll_import_buttons),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.pb_import_loader),
        ViewCompat.requireViewById(view, R.id.rv_certificates));
  }
}
