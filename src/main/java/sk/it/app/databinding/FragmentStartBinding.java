/*
 * Wraps an already inflated start screen in typed fields for its logo, title and loading bar. The
 * constructor is private and there is no inflate method, so calling bind on an existing root is
 * the only way to get one.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvTitle, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Children are looked up with findViewById on the root. The root must be a LinearLayout or the
    // cast throws ClassCastException.
    return new FragmentStartBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivLogo),
        rootView.findViewById(R.id.tvTitle),
        rootView.findViewById(R.id.pbLoading));
  }
}
