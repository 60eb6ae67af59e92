/*
 * A view binding for the result debug layout. The bound view must be a ScrollView, and one button,
 * one image and one container are looked up under it by id. Each view is stored under two field
 * names, so button and btnRescan, icon and ivContentQr, and contentLayout and llContainer refer to
 * the same objects.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * The root here is a plain ScrollView, and the icon and container are framework types rather than
 * skinned ones.
 */
public final class FragmentResultDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PrimaryButtonBasic btnRescan;

  @NonNull
  public final ImageView ivContentQr;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Stores the references as given.
   */
  public FragmentResultDebugBinding(@NonNull final ScrollView rootView,
      @NonNull final PrimaryButtonBasic button, @NonNull final ImageView icon,
      @NonNull final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.contentLayout = contentLayout;
    // These second names get the same references, so code may use either name.
    this.btnRescan = button;
    this.ivContentQr = icon;
    this.llContainer = contentLayout;
  }

  /**
   * Returns the ScrollView root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so it still shapes the root's layout params;
    // the root is added afterwards only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_result_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultDebugBinding bind(@NonNull View view) {
    // The cast throws ClassCastException when the view is not a ScrollView, and requireViewById
    // throws when an id is absent.
    return new FragmentResultDebugBinding((ScrollView) view,
        ViewCompat.requireViewById(view, R.id.btnRescan),
        ViewCompat.requireViewById(view, R.id.ivContentQr),
        ViewCompat.requireViewById(view, R.id.llContainer));
  }
}
