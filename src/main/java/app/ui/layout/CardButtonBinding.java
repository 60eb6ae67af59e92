/*
 * Holds typed references to the views of a card layout whose root is a CardView, so callers can
 * reach the button, icon and two text views without looking them up again. bind finds each child
 * by id in a fixed order and stops at the first one that is missing, reporting its resource name
 * in a NullPointerException. tvTitle and tvBody point at the same objects as titleText and
 * bodyText.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ImageViewRaw icon;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvBody;

  public CardButtonBinding(@NonNull final CardView rootView,
      @NonNull final PrimaryButtonBasic button, @NonNull final ImageViewRaw icon,
      @NonNull final TextViewV1 bodyText, @NonNull final TextViewV1 titleText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.bodyText = bodyText;
    this.titleText = titleText;
    // This is a second name for the same view, so both fields always refer to one object.
    this.tvTitle = titleText;
    this.tvBody = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block: any break skips the return and goes to the error code, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.btn_next;
      final PrimaryButtonBasic button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      final ImageViewRaw icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_body;
      final TextViewV1 bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextViewV1 titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when all four
      // children were found.
      return new CardButtonBinding((CardView) rootView, button, icon, bodyText, titleText);
    }
    // Reached only through a break. If btn_next is found but iv_icon is not, id still equals
    // R.id.iv_icon, so the message names iv_icon.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
