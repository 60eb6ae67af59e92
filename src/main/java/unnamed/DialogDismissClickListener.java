/*
 * Click listener for a bottom sheet action. On each click it runs the stored callback and then, if
 * flag is set, dismisses the sheet's dialog. Kinds 0, 1 and 2 follow the same steps.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ui.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Object first;
    /**
     * Must be a Function0; it is invoked on every click, before any dismiss.
     */
    public final Object fourth;
    /**
     * When true, the sheet's dialog is dismissed after the callback returns; when false, the sheet
     * stays open.
     */
    public final boolean flag;
    public final int index;
    /**
     * Must be a BottomSheetDialog; its dialog field is the one that gets dismissed.
     */
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogDismissClickListener(int kind, int index, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            Object sheet = this.second;
            if (kind != 1) {
                if (kind == 2) {
                    ((Function0) this.fourth).invoke();
                    if (this.flag) {
                        AppCompatDialog dialog = ((BottomSheetDialog) sheet).dialog;
                        // If the sheet's dialog field is null, the click does nothing further and
                        // raises no error.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return;
                }
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
            ((Function0) this.fourth).invoke();
            if (this.flag) {
                AppCompatDialog dialog2 = ((BottomSheetDialog) sheet).dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            return;
        }
        ((Function0) this.fourth).invoke();
        if (this.flag) {
            AppCompatDialog dialog3 = ((BottomSheetDialog) this.second).dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
    }
}
