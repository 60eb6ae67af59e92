/*
 * Wraps the main activity layout: a root ConstraintLayoutV1 holding the fragment container found
 * by the f_container id. Both inflate methods end in bind, which casts the root and looks up the
 * container.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class ActivityMainMobileCertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final FragmentContainerView fContainer;

  public ActivityMainMobileCertBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainMobileCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMobileCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_mobile_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMobileCertBinding bind(@NonNull View view) {
    // Throws ClassCastException if the root is not a ConstraintLayoutV1, and requireViewById
    // throws IllegalArgumentException if f_container is missing.
    return new ActivityMainMobileCertBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.f_container));
  }
}
