/*
 * Binds the fragment_settings layout. inflate creates the tree, and bind finds the toolbar and the
 * rvSettings list and wraps them with the root. viewsList and rvSettings hold the same
 * RecyclerViewV0 instance.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Every view given is kept; the toolbar and list stay fixed for the binding's life because the
 * fields are final.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final RecyclerViewV0 viewsList;

  @NonNull
  public final RecyclerViewV0 rvSettings;

  public FragmentSettingsBinding(@NonNull ConstraintLayout root, @NonNull MainToolbarV0 toolbar,
      @NonNull RecyclerViewV0 viewsList) {
    this.root = root;
    this.toolbar = toolbar;
    this.viewsList = viewsList;
    this.rvSettings = viewsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  /**
   * Passing null as parent means the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The root cast throws ClassCastException unless the view is a ConstraintLayout.
    // requireViewById throws IllegalArgumentException when toolbar or rvSettings is absent, so a
    // partial binding is never built.
    return new FragmentSettingsBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.toolbar),
        ViewCompat.requireViewById(view, R.id.rvSettings));
  }
}
