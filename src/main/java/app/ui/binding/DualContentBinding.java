package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.layout.CardButtonBinding;
import app.ui.layout.LanguageSelectorBinding;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV4;

/**
 * Combines two nested bindings, contentA and contentB, under one ConstraintLayoutV4 root. Neither
 * field is itself a View.
 */
public final class DualContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV4 rootView;

  @NonNull
  public final LanguageSelectorBinding contentA;

  @NonNull
  public final CardButtonBinding contentB;

  public DualContentBinding(@NonNull ConstraintLayoutV4 rootView,
      @NonNull LanguageSelectorBinding contentA, @NonNull CardButtonBinding contentB) {
    this.rootView = rootView;
    this.contentA = contentA;
    this.contentB = contentB;
  }

  /**
   * Returns the shared root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
