package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;

/**
 * Holds a single view: root is the only field, so anything else in this layout cannot be reached
 * from this binding.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  /**
   * The fragment container argument is not stored, so nothing here gives access to it later.
   */
  public FragmentHostBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
