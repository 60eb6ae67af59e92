package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCImageV0;
import sk.it.cert_core.widgets.themed.DGCImageV1;
import sk.it.cert_core.widgets.themed.DGCTextV0;

/**
 * firstImage and secondImage have different types, DGCImageV0 and DGCImageV1, so they cannot be
 * swapped by mistake; frame is not kept.
 */
public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DGCImageV0 firstImage;

  @NonNull
  public final DGCImageV1 secondImage;

  @NonNull
  public final DGCTextV0 text;

  public ImagePairBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull DGCImageV0 firstImage, @NonNull DGCImageV1 secondImage, @NonNull DGCTextV0 text) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
