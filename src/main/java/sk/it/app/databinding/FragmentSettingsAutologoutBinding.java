/*
 * Binds the fragment_settings_autologout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the toolbar and the list by id and passes them to the
 * constructor. Each child view is stored twice, so toolbar and mtToolbar are one object, as are
 * recyclerView and rvList.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Root plus a MainToolbarV1 and a RecyclerViewV0. All three are final and are assigned only in the
 * constructor.
 */
public final class FragmentSettingsAutologoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final MainToolbarV1 mtToolbar;

  @NonNull
  public final RecyclerViewV0 rvList;

  public FragmentSettingsAutologoutBinding(@NonNull ConstraintLayout rootView, @NonNull MainToolbarV1 toolbar,
      @NonNull RecyclerViewV0 recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    // mtToolbar and rvList point to the first two children, so toolbar == mtToolbar holds and a
    // listener set through either field lands on the same view.
    this.mtToolbar = toolbar;
    this.rvList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAutologoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAutologoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach. The root is
    // added by hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_autologout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAutologoutBinding bind(@NonNull View view) {
    return new FragmentSettingsAutologoutBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.mtToolbar),
        ViewCompat.requireViewById(view, R.id.rvList));
  }
}
