/*
 * Wraps the change-PIN success layout, whose root must be a ConstraintLayoutV1, and exposes its
 * confirm button. inflate builds the view tree and passes it to bind, which finds each child by id
 * and hands the views to the constructor. bind can also be called on a tree that was inflated
 * elsewhere.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class FragmentChangePinSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final PrimaryButtonBasic bConfirmButton;

  /**
   * Only root and button are stored; icon and text are passed in but not kept, so callers cannot
   * get them here.
   */
  public FragmentChangePinSuccessBinding(@NonNull ConstraintLayoutV1 root, @NonNull PrimaryButtonBasic button,
      @NonNull ImageViewRaw icon, @NonNull TextViewV2 text) {
    this.root = root;
    this.button = button;
    this.bConfirmButton = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // so the binding keeps the layout root rather than the parent, which inflate returns when it
    // attaches. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinSuccessBinding bind(@NonNull View view) {
    // requireViewById throws IllegalArgumentException when an id is missing, so ivChangePinSuccess
    // and tvChangePinSuccess must exist even though the binding drops them. The cast throws
    // ClassCastException if the layout root is not a ConstraintLayoutV1.
    return new FragmentChangePinSuccessBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.bConfirmButton),
        ViewCompat.requireViewById(view, R.id.ivChangePinSuccess),
        ViewCompat.requireViewById(view, R.id.tvChangePinSuccess));
  }
}
