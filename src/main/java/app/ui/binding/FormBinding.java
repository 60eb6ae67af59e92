/*
 * Holds direct references to the views of one form screen: a ConstraintLayout container, cancel
 * and save buttons, four text inputs and a progress bar. A caller builds it once with views it
 * already has, then reads the public final fields instead of looking views up again, and gets the
 * container from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputBirthDate;

  @NonNull
  public final EditText inputDateTo;

  @NonNull
  public final EditText inputFamilyName;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ProgressBarV1 progress;

  public FormBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText inputBirthDate, @NonNull EditText inputDateTo,
      @NonNull EditText inputFamilyName, @NonNull EditText inputName,
      @NonNull ProgressBarV1 progress) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.inputBirthDate = inputBirthDate;
    this.inputDateTo = inputDateTo;
    this.inputFamilyName = inputFamilyName;
    this.inputName = inputName;
    this.progress = progress;
  }

  /**
   * Returns the root given to the constructor, the view a caller attaches to its parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
