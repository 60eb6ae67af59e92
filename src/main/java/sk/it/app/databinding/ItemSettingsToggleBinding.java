package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class ItemSettingsToggleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swSwitchButton;

  private ItemSettingsToggleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull androidx.appcompat.widget.SwitchCompat swSwitchButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.title = title;
    this.swSwitchButton = swSwitchButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsToggleBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    androidx.appcompat.widget.SwitchCompat swSwitchButton = rootView.findViewById(R.id.swSwitchButton);
    if (swSwitchButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swSwitchButton));
    }
    return new ItemSettingsToggleBinding(rootView, title, swSwitchButton);
  }
}
