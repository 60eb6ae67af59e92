/*
 * Wraps a single FrameLayout as a ViewBinding with no child references; getRoot returns the layout
 * given to the constructor.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
